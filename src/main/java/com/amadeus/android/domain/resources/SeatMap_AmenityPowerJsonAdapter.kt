/*
 * Maps SeatMap.AmenityPower to a JSON object with "powerType" and "isChargeable" and back. During
 * reading, each recognised key is decoded by its nullable delegate and clears one bit of a
 * presence mask; unknown keys are skipped. The mask then reaches a default-argument constructor,
 * which is looked up once and kept in constructorRef, so keys that never appeared get the class
 * defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_AmenityPowerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.AmenityPower>() {
  /**
   * selectName returns 0 for powerType, 1 for isChargeable and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("powerType", "isChargeable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "powerType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChargeable")

  /**
   * This field is read and written without a lock; a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SeatMap.AmenityPower>? = null

  /**
   * The length is 42 because "SeatMap.AmenityPower" has 20 characters, plus 21 for the prefix and
   * 1 for the bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SeatMap.AmenityPower").append(')')
  }

  override fun fromJson(reader: JsonReader): SeatMap.AmenityPower {
    var powerType: String? = null
    var isChargeable: Boolean? = null
    // An example: with only isChargeable in the JSON, -1 and 0xfffffffd leave 0xfffffffd, so bit 0
    // stays set and powerType takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays whole, so unknown structured keys do not
          // disturb the loop.
          reader.skipValue()
        }
        0 -> {
          powerType = nullableStringAdapter.fromJson(reader)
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
    // The looked-up signature must list the properties in declaration order, followed by the int
    // mask and the marker.
    val localConstructor: Constructor<SeatMap.AmenityPower> =
        this.constructorRef ?: SeatMap.AmenityPower::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which only distinguishes this constructor.
    return localConstructor.newInstance(
        powerType,
        isChargeable,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatMap.AmenityPower?) {
    // Without nullSafe(), a null value fails here before anything is written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("powerType")
    nullableStringAdapter.toJson(writer, value.powerType)
    writer.name("isChargeable")
    nullableBooleanAdapter.toJson(writer, value.isChargeable)
    writer.endObject()
  }
}
