/*
 * Converts Activity.GeoCode to and from a JSON object holding latitude and longitude as primitive
 * doubles. Reading tracks in a bit mask which coordinates appeared and rejects explicit nulls. It
 * then builds the value through a cached reflective constructor that takes the mask, and writing
 * always emits both numbers.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Activity_GeoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<Activity.GeoCode>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<Activity.GeoCode>? = null

    /**
     * 38 characters exactly: 21 for the prefix, 16 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Activity.GeoCode").append(')')
    }

    override fun fromJson(reader: JsonReader): Activity.GeoCode {
        var mask0 = -1
        reader.beginObject()
        // The 0.0 starting values only fill the slots: when a name is missing, its mask bit stays
        // set and the constructor uses its own default instead.
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null coordinate throws unexpectedNull rather than falling back
                    // to a default.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                    // Bit 0 marks latitude as seen and bit 1 marks longitude; JSON with only
                    // longitude leaves mask0 at 0xfffffffd.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The parameters are looked up as primitive double, followed by the int mask and the
        // marker, the same shape newInstance is called with below.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Activity.GeoCode> = this.constructorRef ?:
            Activity.GeoCode::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            latitude,
            longitude,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Activity.GeoCode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        // Both values are plain doubles, so each is written as a JSON number and never as null.
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
