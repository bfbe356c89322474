/*
 * Maps FlightOffer.AircraftEquipment, whose only property is code, to and from a JSON object for
 * Moshi. Instances are built through a cached reflective constructor, and a bit mask tells it
 * whether code was present.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantExplicitType")
class FlightOffer_AircraftEquipmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOffer.AircraftEquipment>() {
  /**
   * Only "code" is matched; every other name is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.AircraftEquipment>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FlightOffer.AircraftEquipment").append(')') }

  override fun fromJson(reader: JsonReader): FlightOffer.AircraftEquipment {
    var code: String? = null
    // If code is absent, bit 0 stays set and the constructor uses its declared default. Reading
    // code, even as null, gives -1 and 0xfffffffe = -2.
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
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Cached after the first lookup. The trailing Int and marker parameters are the form Kotlin
    // uses to apply defaults, and the null argument fills the marker slot.
    val localConstructor: Constructor<FlightOffer.AircraftEquipment> = this.constructorRef ?:
        FlightOffer.AircraftEquipment::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      code,
      mask0,
      
      null
    )
  }

  /**
   * Rejects a null value; otherwise writes an object holding the single code name.
   */
  override fun toJson(writer: JsonWriter, value: FlightOffer.AircraftEquipment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
