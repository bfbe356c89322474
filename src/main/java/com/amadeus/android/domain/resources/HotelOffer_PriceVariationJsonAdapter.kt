/*
 * Maps HotelOffer.PriceVariation to a JSON object with the string keys startDate, endDate, base
 * and total, and back again. Every value goes through one nullable String adapter from Moshi, so
 * dates and amounts are kept as raw text and not parsed. fromJson sets one mask bit per key it
 * reads and builds the object through the cached reflective defaults constructor, and toJson emits
 * all four keys in order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.PriceVariation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_PriceVariationJsonAdapter(moshi: Moshi) : JsonAdapter<PriceVariation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
            "base", "total")

    /**
     * One adapter serves all four keys because each property is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startDate")

    override fun toString(): String {
        // 47 is the exact output length: 20 for the prefix, two parentheses and 25 for
        // HotelOffer.PriceVariation.
        return buildString(47) {
            append("GeneratedJsonAdapter")
            append('(')
            append("HotelOffer.PriceVariation")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PriceVariation {
        // Bits 0 to 3 stand for startDate, endDate, base and total. With only base and total
        // present, mask0 is -1 and 0xfffffffb and 0xfffffff7, leaving bits 0 and 1 set, so
        // startDate and endDate take their declared defaults.
        var mask0 = -1
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        var base: String? = null
        var total: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `startDate`
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // `endDate`
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // `base`
                    base = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // `total`
                    total = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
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
        val localConstructor: Constructor<PriceVariation> = this.constructorRef ?:
            PriceVariation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(startDate, endDate, base, total, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PriceVariation?) {
        // A null root value is rejected, so callers need nullSafe for optional values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("base")
        nullableStringAdapter.toJson(writer, value.base)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PriceVariation>? = null
}
