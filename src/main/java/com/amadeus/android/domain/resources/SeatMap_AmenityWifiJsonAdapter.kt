/*
 * Converts SeatMap.AmenityWifi to and from JSON with the keys "wifiCoverage" and "isChargeable".
 * Reading fills local nullable values and a presence mask, ignoring unknown keys. It then calls a
 * cached default-argument constructor, so absent keys get the class defaults while keys given as
 * null stay null. Writing emits both keys in a fixed order through the same two delegate adapters.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_AmenityWifiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.AmenityWifi>() {
  /**
   * Adding a key here requires a matching when branch, its own mask bit and a constructor
   * parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wifiCoverage", "isChargeable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "wifiCoverage")

  /**
   * The boxed Boolean type lets the JSON literal null decode to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChargeable")

  @Volatile
  private var constructorRef: Constructor<SeatMap.AmenityWifi>? = null

  /**
   * The capacity is 41: 21 prefix characters, 19 for "SeatMap.AmenityWifi" and the closing
   * bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SeatMap.AmenityWifi").append(')')
  }

  override fun fromJson(reader: JsonReader): SeatMap.AmenityWifi {
    var wifiCoverage: String? = null
    var isChargeable: Boolean? = null
    // An example: with both keys present, -1 and 0xfffffffe and 0xfffffffd give 0xfffffffc, so no
    // parameter uses a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          wifiCoverage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isChargeable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // If this lookup fails, the reflective exception propagates out of fromJson.
    val localConstructor: Constructor<SeatMap.AmenityWifi> =
        this.constructorRef ?: SeatMap.AmenityWifi::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        wifiCoverage,
        isChargeable,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatMap.AmenityWifi?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null value keeps its key in the output depends on the writer's serializeNulls
    // setting.
    writer.name("wifiCoverage")
    nullableStringAdapter.toJson(writer, value.wifiCoverage)
    writer.name("isChargeable")
    nullableBooleanAdapter.toJson(writer, value.isChargeable)
    writer.endObject()
  }
}
