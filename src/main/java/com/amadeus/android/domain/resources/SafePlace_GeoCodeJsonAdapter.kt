/*
 * Converts a JSON object with latitude and longitude to SafePlace.GeoCode and back through Moshi.
 * fromJson matches keys by their index in options and records in a bitmask which keys it saw. It
 * then builds the instance through the Kotlin default-argument constructor, which is looked up
 * once and cached in constructorRef. toJson writes both fields in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SafePlace_GeoCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SafePlace.GeoCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  @Volatile
  private var constructorRef: Constructor<SafePlace.GeoCode>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SafePlace.GeoCode").append(')') }

  override fun fromJson(reader: JsonReader): SafePlace.GeoCode {
    // The 0.0 values are placeholders: if a key is missing, its mask bit stays set and the
    // constructor uses the property's default instead.
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    // A set bit makes the constructor default that parameter. For {"latitude":1.5} only bit 0 is
    // cleared, giving 0xfffffffe, so longitude is defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key throws instead of being stored.
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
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
    // Two threads may both miss the cache, but each stores an equal constructor, so the only cost
    // is a repeated lookup.
    val localConstructor: Constructor<SafePlace.GeoCode> = constructorRef ?:
        SafePlace.GeoCode::class.java.getDeclaredConstructor(Double::class.java, Double::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(latitude, longitude, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SafePlace.GeoCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
