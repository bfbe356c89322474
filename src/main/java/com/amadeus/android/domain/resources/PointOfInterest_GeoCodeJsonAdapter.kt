/*
 * Converts PointOfInterest.GeoCode to and from a JSON object with latitude and longitude, reading
 * and writing both through one Moshi Double adapter. fromJson records which keys were present in a
 * bitmask and creates the object through a reflective defaults constructor. toJson always writes
 * both keys.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointOfInterest_GeoCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointOfInterest.GeoCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  @Volatile
  private var constructorRef: Constructor<PointOfInterest.GeoCode>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PointOfInterest.GeoCode").append(')') }

  override fun fromJson(reader: JsonReader): PointOfInterest.GeoCode {
    // 0.0 only fills the primitive parameter; when a key is missing its mask bit stays set and the
    // constructor uses the declared default instead.
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    // Each bit still set tells the defaults constructor to use the property's default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws instead of counting as missing, because the field
          // holds a non-null Double.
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Resolved once and cached. The two primitive doubles, the int mask and the marker must match
    // the class's constructor exactly, or getDeclaredConstructor throws.
    val localConstructor: Constructor<PointOfInterest.GeoCode> = this.constructorRef
        ?: PointOfInterest.GeoCode::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // For {"latitude": 1.5}, only bit 0 is cleared, giving mask0 0xfffffffe, so longitude comes
    // from its default.
    return localConstructor.newInstance(
        latitude,
        longitude,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PointOfInterest.GeoCode?) {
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
