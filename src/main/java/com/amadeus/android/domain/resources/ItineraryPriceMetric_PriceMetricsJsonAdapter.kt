/*
 * Converts ItineraryPriceMetric.PriceMetrics to and from a JSON object with "amount" and
 * "quartileRanking" keys, both handled as nullable strings. Reading clears bit 0 or bit 1 of an
 * int mask for each key it finds and ignores other keys. The mask then goes to the
 * default-arguments constructor, found by reflection once and kept in a volatile field. Writing
 * always emits both keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItineraryPriceMetric_PriceMetricsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryPriceMetric.PriceMetrics>() {
    /**
     * The index of each name is its mask bit: "amount" is 0 and "quartileRanking" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "quartileRanking")

    /**
     * This single nullable String adapter serves both keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<ItineraryPriceMetric.PriceMetrics>? = null

    /**
     * Capacity 55 is the exact length: 21 for the prefix, 33 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ItineraryPriceMetric.PriceMetrics").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryPriceMetric.PriceMetrics {
        var amount: String? = null
        var quartileRanking: String? = null
        // A cleared bit marks a field read from JSON; set bits make the constructor use defaults
        var mask: Int = -1
        // Example: {"quartileRanking":"x"} clears only bit 1, giving 0xfffffffd, so amount takes
        // its default and quartileRanking is "x".
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the next key can be
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so amount becomes null rather than its
                    // default.
                    amount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    quartileRanking = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        var constructorRef: Constructor<ItineraryPriceMetric.PriceMetrics>? = this.constructorRef
        if (constructorRef == null) {
            // The parameter list must match the synthetic constructor exactly: the two String
            // properties, the Int mask, then the marker class.
            constructorRef = ItineraryPriceMetric.PriceMetrics::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The trailing null fills the marker slot.
        return constructorRef.newInstance(amount, quartileRanking, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItineraryPriceMetric.PriceMetrics?) {
        // Null values are rejected here; callers that need them wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        // Both properties are written even when null; whether null entries appear in the output
        // depends on the writer's settings.
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("quartileRanking")
        nullableStringAdapter.toJson(writer, value.quartileRanking)
        writer.endObject()
    }
}
