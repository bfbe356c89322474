/*
 * Converts HotelPrice values to and from JSON objects for Moshi. currency, total and base are kept
 * as strings, taxes is a list of HotelTax and variations is a nested PriceVariations. fromJson
 * collects the known keys into locals and marks each read key by clearing its bit in a mask. It
 * then builds the object with Kotlin's default-arguments constructor, found by reflection once and
 * cached. toJson writes the five names in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.HotelPrice
import com.amadeus.android.domain.resources.HotelOffer.HotelTax
import com.amadeus.android.domain.resources.HotelOffer.PriceVariations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_HotelPriceJsonAdapter(moshi: Moshi) : JsonAdapter<HotelPrice>() {
    /**
     * The position of each name is its selectName index and its bit in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "total", "base",
            "taxes", "variations")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    /**
     * Built from a parameterized type so that each list element is read and written as a HotelTax.
     */
    private val nullableListOfHotelTaxAdapter: JsonAdapter<List<HotelTax>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HotelTax::class.java), emptySet(),
            "taxes")

    private val nullablePriceVariationsAdapter: JsonAdapter<PriceVariations?> =
            moshi.adapter(PriceVariations::class.java, emptySet(), "variations")

    /**
     * Set on the first fromJson call. Concurrent first calls may each look it up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HotelPrice>? = null

    /**
     * The capacity of 43 is the exact length: 21 for the prefix, 21 for the name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HotelOffer.HotelPrice").append(')')
    }

    public override fun fromJson(reader: JsonReader): HotelPrice {
        var currency: String? = null
        // Amounts stay as JSON strings; no numeric parsing or checking is done here.
        var total: String? = null
        var base: String? = null
        var taxes: List<HotelTax>? = null
        var variations: PriceVariations? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key order is accepted, and a repeated key keeps its last value. No property here
            // rejects null, so a JSON null is stored as is.
            when (reader.selectName(options)) {
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    total = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    base = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    taxes = nullableListOfHotelTaxAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    variations = nullablePriceVariationsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown value, including any nested content, moves the reader
                    // on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"currency": "EUR", "total": "120.00"} clears bits 0 and 1, so mask0 is -4 and
        // base, taxes and variations take their defaults.
        val localConstructor: Constructor<HotelPrice> = this.constructorRef
                ?: HotelPrice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, List::class.java, PriceVariations::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
                currency,
                total,
                base,
                taxes,
                variations,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value: HotelPrice?) {
        // Null input is refused here; a nullSafe() wrapper handles null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.name("base")
        nullableStringAdapter.toJson(writer, value.base)
        writer.name("taxes")
        nullableListOfHotelTaxAdapter.toJson(writer, value.taxes)
        writer.name("variations")
        nullablePriceVariationsAdapter.toJson(writer, value.variations)
        writer.endObject()
    }
}
