/*
 * Converts Activity.ElementaryPrice to and from a JSON object with amount and currencyCode, both
 * read and written as nullable strings through one shared adapter. Reading records in a bit mask
 * which of the two names appeared. It then builds the value through a reflectively found
 * constructor, cached after first use, that takes the mask.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Activity_ElementaryPriceJsonAdapter(moshi: Moshi) : JsonAdapter<Activity.ElementaryPrice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "currencyCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<Activity.ElementaryPrice>? = null

    /**
     * 46 characters exactly: 21 for the prefix, 24 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Activity.ElementaryPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): Activity.ElementaryPrice {
        // Bit 0 stands for amount and bit 1 for currencyCode; an object holding only currencyCode
        // ends with mask0 at 0xfffffffd, leaving amount's bit set so the constructor supplies its
        // default.
        var mask0 = -1
        reader.beginObject()
        var amount: String? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names other than the two options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Clearing the bit even for a JSON null keeps that explicit null instead of a
                    // default.
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Activity.ElementaryPrice> = this.constructorRef ?:
            Activity.ElementaryPrice::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Neither property is required, so an empty object still produces an instance, with mask0
        // left at -1.
        return localConstructor.newInstance(
            amount,
            currencyCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Activity.ElementaryPrice?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
