/*
 * Serialises HotelOffer.PriceVariations, an object with an optional average of type
 * BaseTotalAmount and an optional changes list of PriceVariation. The list adapter comes from
 * Moshi for the parameterised List type and handles each element with the PriceVariation adapter
 * that Moshi resolves. fromJson records in a mask which keys it saw and builds the object through
 * the defaults constructor cached in constructorRef, and toJson writes average and then changes.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.BaseTotalAmount
import com.amadeus.android.domain.resources.HotelOffer.PriceVariation
import com.amadeus.android.domain.resources.HotelOffer.PriceVariations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_PriceVariationsJsonAdapter(moshi: Moshi) : JsonAdapter<PriceVariations>() {

    private val options: JsonReader.Options = JsonReader.Options.of("average", "changes")

    private val nullableBaseTotalAmountAdapter: JsonAdapter<BaseTotalAmount?> = moshi.adapter(BaseTotalAmount::class.java, emptySet(), "average")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter that reads each
     * array element as a PriceVariation and not as a generic map.
     */
    private val nullableListOfPriceVariationAdapter: JsonAdapter<List<PriceVariation>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PriceVariation::class.java), emptySet(), "changes")

    override fun toString(): String {
        // 48 matches the exact length: 20 for the prefix, two parentheses and 26 for
        // HotelOffer.PriceVariations.
        return buildString(48) {
            append("GeneratedJsonAdapter")
            append('(')
            append("HotelOffer.PriceVariations")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PriceVariations {
        // Bit 0 is average and bit 1 is changes. Input holding only changes gives -1 and
        // 0xfffffffd, so bit 0 stays set and average takes its declared default.
        var mask0 = -1
        reader.beginObject()
        var average: BaseTotalAmount? = null
        var changes: List<PriceVariation>? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `average`
                    average = nullableBaseTotalAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // `changes`
                    changes = nullableListOfPriceVariationAdapter.fromJson(reader)
                    // An empty JSON array still clears the bit and stores an empty list; a JSON
                    // null stores null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PriceVariations> = this.constructorRef ?:
            PriceVariations::class.java.getDeclaredConstructor(BaseTotalAmount::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(average, changes, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PriceVariations?) {
        // Rejects a null root, so nullable values need the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average")
        nullableBaseTotalAmountAdapter.toJson(writer, value.average)
        writer.name("changes")
        nullableListOfPriceVariationAdapter.toJson(writer, value.changes)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PriceVariations>? = null
}
