/*
 * Converts ItineraryPriceMetric.Location to and from a JSON object with a single "iataCode" key,
 * following the same read, mask and construct steps as the parent adapter. Reading records in bit
 * 0 whether the key appeared, then calls the default-arguments constructor, which is cached after
 * its first reflective lookup. Writing always emits the one key.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItineraryPriceMetric_LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryPriceMetric.Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iataCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iataCode")

    @Volatile
    private var constructorRef: Constructor<ItineraryPriceMetric.Location>? = null

    /**
     * Capacity 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ItineraryPriceMetric.Location").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryPriceMetric.Location {
        var iataCode: String? = null
        // A cleared bit marks a field read from JSON; set bits make the constructor use defaults
        var mask: Int = -1
        // For {} the mask stays -1 with bit 0 set, so iataCode takes its default; for
        // {"iataCode":null} the bit is cleared and null is passed instead.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iataCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        var constructorRef: Constructor<ItineraryPriceMetric.Location>? = this.constructorRef
        if (constructorRef == null) {
            // The signature is the property type, the mask int and the marker class, in that
            // order, matching the synthetic default-arguments constructor.
            constructorRef = ItineraryPriceMetric.Location::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The mask tells the constructor whether to use iataCode or the default; the null fills
        // the marker slot.
        return constructorRef.newInstance(iataCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItineraryPriceMetric.Location?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iataCode")
        nullableStringAdapter.toJson(writer, value.iataCode)
        writer.endObject()
    }
}
