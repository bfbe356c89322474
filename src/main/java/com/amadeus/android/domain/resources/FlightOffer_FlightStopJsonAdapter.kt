/*
 * Converts FlightOffer.FlightStop to and from a JSON object with five keys. Four are nullable
 * strings sharing one String adapter, and newAircraft goes to a FlightOffer.AircraftEquipment
 * adapter from the same Moshi instance. fromJson gathers the values and a presence mask, then
 * calls the reflected Kotlin defaults constructor cached in constructorRef. toJson writes the five
 * properties in list order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOffer_FlightStopJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOffer.FlightStop>() {
  /**
   * selectName returns indexes 0 to 4, mapping to iataCode, newAircraft, duration, arrivalAt and
   * departureAt. This order must stay in step with the when branches, the mask bits and the
   * constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iataCode", "newAircraft",
      "duration", "arrivalAt", "departureAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "iataCode")

  private val nullableAircraftEquipmentAdapter: JsonAdapter<FlightOffer.AircraftEquipment?> =
      moshi.adapter<FlightOffer.AircraftEquipment?>(FlightOffer.AircraftEquipment::class.java,
      emptySet(), "newAircraft")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.FlightStop>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FlightOffer.FlightStop").append(')')
  }

  public override fun fromJson(reader: JsonReader): FlightOffer.FlightStop {
    var iataCode: String? = null
    var newAircraft: FlightOffer.AircraftEquipment? = null
    var duration: String? = null
    var arrivalAt: String? = null
    var departureAt: String? = null
    // Each key read clears its bit. Absent keys keep their bit set and get the constructor's
    // defaults. If only arrivalAt and departureAt are present, bits 3 and 4 clear: 0xfffffff7 and
    // 0xffffffef gives 0xffffffe7.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A key seen twice keeps the last value, and its bit stays
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          iataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          newAircraft = nullableAircraftEquipmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          arrivalAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          departureAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FlightOffer.FlightStop> =
        this.constructorRef ?:
            FlightOffer.FlightStop::class.java.getDeclaredConstructor(String::class.java,
            FlightOffer.AircraftEquipment::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // Constructor.newInstance wraps any exception the constructor throws in
    // InvocationTargetException.
    val result = localConstructor.newInstance(
        iataCode,
        newAircraft,
        duration,
        arrivalAt,
        departureAt,
        mask0,
        null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: FlightOffer.FlightStop?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output keys match the keys fromJson reads, so values written here are read back into the
    // same properties.
    writer.beginObject()
    writer.name("iataCode")
    nullableStringAdapter.toJson(writer, value.iataCode)
    writer.name("newAircraft")
    nullableAircraftEquipmentAdapter.toJson(writer, value.newAircraft)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.name("arrivalAt")
    nullableStringAdapter.toJson(writer, value.arrivalAt)
    writer.name("departureAt")
    nullableStringAdapter.toJson(writer, value.departureAt)
    writer.endObject()
  }
}
