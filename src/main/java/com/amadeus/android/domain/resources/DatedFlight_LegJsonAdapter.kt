/*
 * Converts DatedFlight.Leg to and from a JSON object with four optional keys. String values and
 * the aircraft equipment value are handed to adapters taken from the Moshi instance at
 * construction. fromJson collects whichever keys appear and records which ones were present in a
 * bit mask. It then passes the values and the mask to a reflective constructor, cached across
 * calls, so absent properties get their declared defaults. toJson writes all four keys in a fixed
 * order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_LegJsonAdapter(moshi: Moshi) : JsonAdapter<DatedFlight.Leg>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson: 0 is boardPointIataCode through 3 scheduledLegDuration.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boardPointIataCode",
      "offPointIataCode", "aircraftEquipment", "scheduledLegDuration")

  /**
   * One instance is reused for all three String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "boardPointIataCode")

  private val nullableAircraftEquipmentAdapter: JsonAdapter<DatedFlight.AircraftEquipment?> =
      moshi.adapter(DatedFlight.AircraftEquipment::class.java, emptySet(), "aircraftEquipment")

  /**
   * Looked up on the first fromJson call and reused afterwards; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<DatedFlight.Leg>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DatedFlight.Leg").append(')') }

  override fun fromJson(reader: JsonReader): DatedFlight.Leg {
    var boardPointIataCode: String? = null
    var offPointIataCode: String? = null
    var aircraftEquipment: DatedFlight.AircraftEquipment? = null
    var scheduledLegDuration: String? = null
    // Starts with every bit set, and each key read clears its own bit (bit 0 for index 0, up to
    // bit 3); a bit still set tells the constructor to use that parameter's default. If only
    // boardPointIataCode and aircraftEquipment arrive, mask0 ends as 0xfffffffa, so
    // offPointIataCode and scheduledLegDuration take defaults. An explicit JSON null still clears
    // the bit, so the property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          boardPointIataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          offPointIataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          aircraftEquipment = nullableAircraftEquipmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          scheduledLegDuration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes the four values, then the Int mask and a marker parameter, which
    // receives null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DatedFlight.Leg> = constructorRef ?:
        DatedFlight.Leg::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        DatedFlight.AircraftEquipment::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(boardPointIataCode, offPointIataCode, aircraftEquipment,
        scheduledLegDuration, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DatedFlight.Leg?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boardPointIataCode")
    nullableStringAdapter.toJson(writer, value.boardPointIataCode)
    writer.name("offPointIataCode")
    nullableStringAdapter.toJson(writer, value.offPointIataCode)
    writer.name("aircraftEquipment")
    nullableAircraftEquipmentAdapter.toJson(writer, value.aircraftEquipment)
    writer.name("scheduledLegDuration")
    nullableStringAdapter.toJson(writer, value.scheduledLegDuration)
    writer.endObject()
  }
}
