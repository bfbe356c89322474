/*
 * Reads and writes AirTraffic.Analytics.Flights as a JSON object with a single nullable number,
 * score. fromJson scans the names, keeps score and uses a bit mask to track whether it appeared.
 * It then builds the instance through a cached reflective constructor that takes the value, the
 * mask and a marker, so an absent score keeps the class default. toJson writes score back
 * unconditionally.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AirTraffic_Analytics_FlightsJsonAdapter(moshi: Moshi) : JsonAdapter<AirTraffic.Analytics.Flights>() {

    private val options: JsonReader.Options = JsonReader.Options.of("score")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "score")

    @Volatile
    private var constructorRef: Constructor<AirTraffic.Analytics.Flights>? = null

    /**
     * Capacity 50 is the exact length of the result: 21 characters of prefix, 28 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AirTraffic.Analytics.Flights").append(')')
    }

    override fun fromJson(reader: JsonReader): AirTraffic.Analytics.Flights {
        var score: Double? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    score = this.nullableDoubleAdapter.fromJson(reader)
                    // Clears bit 0, turning -1 into -2, so the constructor takes this score rather
                    // than the default, even when the JSON holds an explicit null; with no score
                    // key the mask stays -1.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        val localConstructor = constructorRef ?: AirTraffic.Analytics.Flights::class.java.getDeclaredConstructor(java.lang.Double::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
        score, mask0, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: AirTraffic.Analytics.Flights?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        this.nullableDoubleAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
