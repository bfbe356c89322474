/*
 * Maps the nested AircraftEquipment object, whose only member is an optional aircraftType string,
 * to and from JSON. Any other member is skipped, and the object is built through a cached
 * reflected constructor.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.DatedFlight.AircraftEquipment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_AircraftEquipmentJsonAdapter(moshi: Moshi) : JsonAdapter<AircraftEquipment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aircraftType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "aircraftType")

  @Volatile
  private var constructorRef: Constructor<AircraftEquipment>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DatedFlight.AircraftEquipment").append(')') }

  override fun fromJson(reader: JsonReader): AircraftEquipment {
    var aircraftType: String? = null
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
          aircraftType = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks aircraftType as supplied, even if it was an explicit null. If the
          // member is absent, mask stays -1.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<AircraftEquipment> = constructorRef ?:
        AircraftEquipment::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter that this constructor signature requires.
    return localConstructor.newInstance(aircraftType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AircraftEquipment?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aircraftType")
    nullableStringAdapter.toJson(writer, value_.aircraftType)
    writer.endObject()
  }
}
