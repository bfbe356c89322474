/*
 * Converts FlightOfferSearch objects to and from JSON objects through Moshi, and hands each field
 * to a sub-adapter taken from the Moshi instance at construction. Reading walks the object's keys
 * and matches each one against a fixed name table. It keeps each value in a local variable and
 * clears one bit of a mask for each key found. The mask then tells a defaults constructor, found
 * by reflection, which parameters to fill from the class's own defaults. That constructor is
 * looked up once and cached in a volatile field that later reads reuse. Writing emits all thirteen
 * keys in table order, with no mask involved.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOfferSearchJsonAdapter(moshi: Moshi) : JsonAdapter<FlightOfferSearch>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the branches in fromJson and with the bit each branch clears: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "id", "source", "instantTicketingRequired", "nonHomogeneous",
        "oneWay", "lastTicketingDate", "numberOfBookableSeats", "itineraries", "price",
        "pricingOptions", "validatingAirlineCodes", "travelerPricings"
    )

    /**
     * One nullable String adapter is shared by type, id, source and lastTicketingDate; the
     * trailing name only identifies this lookup to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Used for all three flag fields, and fromJson rejects a null result from it because the
     * constructor parameters are primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "instantTicketingRequired")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "numberOfBookableSeats")

    /**
     * The parameterized List<Itinerary> type lets Moshi resolve the element adapter for Itinerary,
     * while the list itself may still be null.
     */
    private val nullableListOfItineraryAdapter: JsonAdapter<List<FlightOfferSearch.Itinerary>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FlightOfferSearch.Itinerary::class.java
            ), emptySet(), "itineraries"
        )

    private val nullableSearchPriceAdapter: JsonAdapter<FlightOfferSearch.SearchPrice?> =
        moshi.adapter(FlightOfferSearch.SearchPrice::class.java, emptySet(), "price")

    private val nullablePricingOptionsAdapter: JsonAdapter<FlightOfferSearch.PricingOptions?> =
        moshi.adapter(FlightOfferSearch.PricingOptions::class.java, emptySet(), "pricingOptions")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "validatingAirlineCodes"
        )

    private val nullableListOfTravelerPricingAdapter: JsonAdapter<List<FlightOfferSearch.TravelerPricing>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FlightOfferSearch.TravelerPricing::class.java
            ), emptySet(), "travelerPricings"
        )

    // Cached synthetic defaults constructor (parameters, bit mask, marker)
    @Volatile
    private var constructorRef: Constructor<FlightOfferSearch>? = null

    /**
     * The buffer capacity of 39 equals the length of the appended text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(FlightOfferSearch)")
    }

    /**
     * Absent keys fall back to the class's parameter defaults, not to the local starting values,
     * while a key present with JSON null sets a nullable field to null. Unknown keys are skipped,
     * a repeated key keeps its last value, and a null for a Boolean or Int field throws.
     */
    override fun fromJson(reader: JsonReader): FlightOfferSearch {
        var type: String? = null
        var id: String? = null
        var source: String? = null
        // These starting values only fill the primitive slots of the constructor call; when the
        // key is absent its mask bit stays set and the constructor substitutes the class default
        // instead.
        var instantTicketingRequired = false
        var nonHomogeneous = false
        var oneWay = false
        var lastTicketingDate: String? = null
        var numberOfBookableSeats = 0
        var itineraries: List<FlightOfferSearch.Itinerary>? = null
        var price: FlightOfferSearch.SearchPrice? = null
        var pricingOptions: FlightOfferSearch.PricingOptions? = null
        var validatingAirlineCodes: List<String>? = null
        var travelerPricings: List<FlightOfferSearch.TravelerPricing>? = null
        // All 32 bits start set, meaning "use the default" for every parameter. Example: if only
        // id and price are present, bits 1 and 9 are cleared (AND with 0xfffffffd, then
        // 0xfffffdff), leaving 0xfffffdfd, so the other eleven parameters take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a name that
            // is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides the class default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A null cannot go into a primitive parameter, so it is reported as a
                    // JsonDataException that names the field and gives the reader's path.
                    instantTicketingRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "instantTicketingRequired", "instantTicketingRequired", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nonHomogeneous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nonHomogeneous", "nonHomogeneous", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    oneWay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "oneWay", "oneWay", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lastTicketingDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    numberOfBookableSeats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfBookableSeats", "numberOfBookableSeats", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    itineraries = nullableListOfItineraryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    price = nullableSearchPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    pricingOptions = nullablePricingOptionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    validatingAirlineCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    travelerPricings = nullableListOfTravelerPricingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        // Closing the object here leaves the reader just after it, ready for an enclosing adapter.
        reader.endObject()
        // The signature is the thirteen field types followed by an Int mask and the marker type.
        // Concurrent first calls may each do the lookup and store the result, which only repeats
        // work.
        val localConstructor: Constructor<FlightOfferSearch> = this.constructorRef
            ?: FlightOfferSearch::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                List::class.java, FlightOfferSearch.SearchPrice::class.java,
                FlightOfferSearch.PricingOptions::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The marker argument is passed as null; its type only tells this constructor apart from
        // the public one.
        return localConstructor.newInstance(
            type, id, source, instantTicketingRequired, nonHomogeneous,
            oneWay, lastTicketingDate, numberOfBookableSeats, itineraries, price,
            pricingOptions, validatingAirlineCodes, travelerPricings, mask0, null
        )
    }

    /**
     * Writes every property under its JSON name in a fixed order; whether null values appear as
     * JSON null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FlightOfferSearch?) {
        // A null root value is refused here; wrapping the adapter with nullSafe() deals with null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)

        writer.name("instantTicketingRequired")
        booleanAdapter.toJson(writer, value.instantTicketingRequired)

        writer.name("nonHomogeneous")
        booleanAdapter.toJson(writer, value.nonHomogeneous)

        writer.name("oneWay")
        booleanAdapter.toJson(writer, value.oneWay)

        writer.name("lastTicketingDate")
        nullableStringAdapter.toJson(writer, value.lastTicketingDate)

        writer.name("numberOfBookableSeats")
        intAdapter.toJson(writer, value.numberOfBookableSeats)

        writer.name("itineraries")
        nullableListOfItineraryAdapter.toJson(writer, value.itineraries)

        writer.name("price")
        nullableSearchPriceAdapter.toJson(writer, value.price)

        writer.name("pricingOptions")
        nullablePricingOptionsAdapter.toJson(writer, value.pricingOptions)

        writer.name("validatingAirlineCodes")
        nullableListOfStringAdapter.toJson(writer, value.validatingAirlineCodes)

        writer.name("travelerPricings")
        nullableListOfTravelerPricingAdapter.toJson(writer, value.travelerPricings)

        writer.endObject()
    }
}
