/*
 * Converts HotelDistance values to and from JSON objects for Moshi. Reading stores each known
 * key's value in a local and clears that key's bit in a mask. It then builds the object through
 * Kotlin's default-arguments constructor, which fills in defaults for the bits still set. That
 * constructor is found by reflection once and cached in constructorRef.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.HotelDistance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_HotelDistanceJsonAdapter(moshi: Moshi) : JsonAdapter<HotelDistance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "distance",
            "distanceUnit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "distance")

    /**
     * Set on the first fromJson call. Concurrent first calls may each look it up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HotelDistance>? = null

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HotelOffer.HotelDistance").append(')')
    }

    public override fun fromJson(reader: JsonReader): HotelDistance {
        var description: String? = null
        // Starts at 0.0 so that a primitive double can be passed. If the key is absent, bit 1
        // stays set and the constructor's default replaces this value.
        var distance: Double? = 0.0
        var distanceUnit: String? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1. Key order in the JSON therefore does not
            // matter, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // A null distance is rejected with a JsonDataException that names the property
                    // and reader path.
                    distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                            "distance", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    distanceUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"distance": 2.5} clears only bit 1, so mask0 is -3 and description and
        // distanceUnit fall back to their defaults.
        val localConstructor: Constructor<HotelDistance> = this.constructorRef
                ?: HotelDistance::class.java.getDeclaredConstructor(String::class.java,
                        Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                description,
                distance,
                distanceUnit,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value: HotelDistance?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("distanceUnit")
        nullableStringAdapter.toJson(writer, value.distanceUnit)
        writer.endObject()
    }
}
