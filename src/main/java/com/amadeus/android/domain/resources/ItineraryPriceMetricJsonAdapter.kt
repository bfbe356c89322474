/*
 * Converts ItineraryPriceMetric objects to and from JSON objects through Moshi, handing each
 * property to a nested adapter fetched from the Moshi instance when the adapter is built. Reading
 * walks the object key by key and records in an int mask which of the eight known keys appeared.
 * It then builds the result through the Kotlin default-arguments constructor, which is found by
 * reflection on first use and cached. Nested Location and PriceMetrics values go through whatever
 * adapters Moshi supplies for those types. Writing emits all eight keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItineraryPriceMetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryPriceMetric>() {
    /**
     * The order here fixes the index selectName returns for each key, and so the mask bit that key
     * clears: "type" is 0 and clears bit 0, "oneWay" is 7 and clears bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "departureDate",
        "transportType", "currencyCode", "origin", "destination", "priceMetrics", "oneWay")

    /**
     * One nullable String adapter is shared by the four string keys: type, departureDate,
     * transportType and currencyCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableLocationAdapter: JsonAdapter<ItineraryPriceMetric.Location?> =
        moshi.adapter(ItineraryPriceMetric.Location::class.java, emptySet(), "origin")

    private val nullableListOfPriceMetricsAdapter: JsonAdapter<List<ItineraryPriceMetric.PriceMetrics>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryPriceMetric.PriceMetrics::class.java), emptySet(),
            "priceMetrics")

    /**
     * javaObjectType asks for a boxed Boolean adapter, so a JSON null can be stored as null rather
     * than failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "oneWay")

    /**
     * Holds the reflected constructor across calls; volatile makes a stored value visible to other
     * threads, and two concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ItineraryPriceMetric>? = null

    /**
     * Capacity 42 is the exact output length: 21 characters for the prefix, 20 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ItineraryPriceMetric").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryPriceMetric {
        var type: String? = null
        var departureDate: String? = null
        var transportType: String? = null
        var currencyCode: String? = null
        var origin: ItineraryPriceMetric.Location? = null
        var destination: ItineraryPriceMetric.Location? = null
        var priceMetrics: List<ItineraryPriceMetric.PriceMetrics>? = null
        var oneWay: Boolean? = null
        // A cleared bit marks a field read from JSON; set bits make the constructor use defaults
        var mask: Int = -1
        // Example: for {"origin":{...},"foo":1} only bit 4 is cleared, giving 0xffffffef, so the
        // constructor takes origin from JSON and uses defaults for the other seven properties.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value are skipped, so unknown keys, even nested
                    // objects, are ignored and the loop moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of its default; a repeated key overwrites the earlier value and
                    // leaves the bit cleared.
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    departureDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    transportType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    origin = nullableLocationAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    destination = nullableLocationAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    priceMetrics = nullableListOfPriceMetricsAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    oneWay = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Reading the field into a local makes the null check and the later call use the same
        // value.
        var constructorRef: Constructor<ItineraryPriceMetric>? = this.constructorRef
        if (constructorRef == null) {
            // The parameters are the eight property types, then the Int mask, then the marker
            // class; they must match the synthetic constructor exactly, or the lookup throws
            // NoSuchMethodException.
            constructorRef = ItineraryPriceMetric::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ItineraryPriceMetric.Location::class.java,
                ItineraryPriceMetric.Location::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The trailing null fills the marker slot, whose type only serves to tell this
        // constructor's signature apart.
        return constructorRef.newInstance(type, departureDate, transportType, currencyCode, origin,
                destination, priceMetrics, oneWay, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItineraryPriceMetric?) {
        // The adapter itself rejects null; callers that need nulls wrap it with nullSafe(), as the
        // message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Every property is written even when it is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("departureDate")
        nullableStringAdapter.toJson(writer, value.departureDate)
        writer.name("transportType")
        nullableStringAdapter.toJson(writer, value.transportType)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("origin")
        nullableLocationAdapter.toJson(writer, value.origin)
        writer.name("destination")
        nullableLocationAdapter.toJson(writer, value.destination)
        writer.name("priceMetrics")
        nullableListOfPriceMetricsAdapter.toJson(writer, value.priceMetrics)
        writer.name("oneWay")
        nullableBooleanAdapter.toJson(writer, value.oneWay)
        writer.endObject()
    }
}
