/*
 * Maps SearchPrice to and from a JSON object carrying a currency string, three amounts and a list
 * of Fee values. The amounts go through a non-null Double adapter, so an explicit JSON null for
 * total, base or grandTotal stops the read with an error, while currency and fees accept null.
 * fromJson records which keys appeared in a bit mask and passes it to a constructor found once by
 * reflection and cached, so absent keys take their declared defaults. toJson writes all five keys
 * in fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.FlightOfferSearch.Fee
import com.amadeus.android.domain.resources.FlightOfferSearch.SearchPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOfferSearch_SearchPriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "total", "base",
            "fees", "grandTotal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    /**
     * This one adapter serves total, base and grandTotal.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "total")

    /**
     * Decoding each element is left to whatever adapter the Moshi instance supplies for Fee.
     */
    private val nullableListOfFeeAdapter: JsonAdapter<List<Fee>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Fee::class.java),
        emptySet(), "fees")

    @Volatile
    private var constructorRef: Constructor<SearchPrice>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FlightOfferSearch.SearchPrice").append(')') }

    override fun fromJson(reader: JsonReader): SearchPrice {
        var currency: String? = null
        // These zeros reach the constructor only as placeholders for absent keys, whose set mask
        // bits make the declared defaults win.
        var total: Double = 0.0
        var base: Double = 0.0
        var fees: List<Fee>? = null
        var grandTotal: Double = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    base = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base",
                            "base", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fees = nullableListOfFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // grandTotal is read on its own, and nothing here compares it with total, base
                    // or fees.
                    grandTotal = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("grandTotal", "grandTotal", reader)
                    // For example, the keys currency, total and grandTotal clear bits 0, 1 and 4,
                    // which leaves mask0 at 0xffffffec, so base and fees take their declared
                    // defaults.
                    mask0 = mask0 and 0xffffffef.toInt()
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
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<SearchPrice> = this.constructorRef ?:
                SearchPrice::class.java.getDeclaredConstructor(String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                List::class.java,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
                currency,
                total,
                base,
                fees,
                grandTotal,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchPrice?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("total")
        // Doubles go through the writer's number handling, and Moshi's JsonWriter rejects NaN or
        // infinite values unless it is lenient.
        doubleAdapter.toJson(writer, value.total)
        writer.name("base")
        doubleAdapter.toJson(writer, value.base)
        writer.name("fees")
        nullableListOfFeeAdapter.toJson(writer, value.fees)
        writer.name("grandTotal")
        doubleAdapter.toJson(writer, value.grandTotal)
        writer.endObject()
    }
}
