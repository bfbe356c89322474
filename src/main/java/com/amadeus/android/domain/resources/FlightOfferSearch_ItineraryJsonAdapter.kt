/*
 * Converts Itinerary to and from a JSON object with the keys duration and segments, handing each
 * value to an adapter taken from the given Moshi. Reading fills locals and records in a bit mask
 * which keys were seen, then builds the object through a constructor found once by reflection and
 * cached. Writing emits both keys in fixed order and makes no use of the mask.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.FlightOfferSearch.Itinerary
import com.amadeus.android.domain.resources.FlightOfferSearch.SearchSegment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOfferSearch_ItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<Itinerary>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "segments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "duration")

    private val nullableListOfSearchSegmentAdapter: JsonAdapter<List<SearchSegment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchSegment::class.java),
        emptySet(), "segments")

    /**
     * Looked up on the first read and reused after that; Volatile makes a stored reference visible
     * to other threads, though two threads racing may each look it up before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<Itinerary>? = null

    /**
     * The capacity 49 is the exact length of the result: 21 characters of prefix, 27 of type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FlightOfferSearch.Itinerary").append(')') }

    override fun fromJson(reader: JsonReader): Itinerary {
        var duration: String? = null
        var segments: List<SearchSegment>? = null
        // All 32 bits start set, each key seen clears its bit, and the constructor fills any field
        // whose bit is still set with its declared default; with only segments present, -1 and
        // 0xfffffffd gives 0xfffffffd, so bit 0 stays set and duration takes its default rather
        // than null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    segments = nullableListOfSearchSegmentAdapter.fromJson(reader)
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
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<Itinerary> = this.constructorRef ?:
                Itinerary::class.java.getDeclaredConstructor(String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            duration,
            segments,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Itinerary?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        // A null duration is handed to the nullable adapter; whether the key then appears with
        // null or is dropped follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("segments")
        nullableListOfSearchSegmentAdapter.toJson(writer, value.segments)
        writer.endObject()
    }
}
