/*
 * Converts FlightOffer.FlightSegment to and from a JSON object of seven keys, handing nested
 * values to other adapters from the same Moshi instance. departure and arrival share one
 * FlightEndPoint adapter. carrierCode, number and duration share one String adapter, and operating
 * and stops each have their own. fromJson reads keys in any order into locals and tracks in mask0
 * which ones were present. It then passes all values plus the mask to the reflected Kotlin
 * defaults constructor cached in constructorRef. toJson writes the same seven keys in declaration
 * order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOffer_FlightSegmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOffer.FlightSegment>() {
  /**
   * selectName returns the index in this list, 0 to 6, which picks both the when branch and the
   * mask bit to clear. A key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("departure", "arrival",
      "carrierCode", "number", "operating", "duration", "stops")

  private val nullableFlightEndPointAdapter: JsonAdapter<FlightOffer.FlightEndPoint?> =
      moshi.adapter<FlightOffer.FlightEndPoint?>(FlightOffer.FlightEndPoint::class.java, emptySet(),
      "departure")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "carrierCode")

  private val nullableOperatingFlightAdapter: JsonAdapter<FlightOffer.OperatingFlight?> =
      moshi.adapter<FlightOffer.OperatingFlight?>(FlightOffer.OperatingFlight::class.java,
      emptySet(), "operating")

  /**
   * Types.newParameterizedType builds List<FlightStop>, so Moshi resolves an element adapter for
   * FlightStop instead of treating the list as raw.
   */
  private val nullableListOfFlightStopAdapter: JsonAdapter<List<FlightOffer.FlightStop>?> =
      moshi.adapter<List<FlightOffer.FlightStop>?>(Types.newParameterizedType(List::class.java,
      FlightOffer.FlightStop::class.java), emptySet(), "stops")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.FlightSegment>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FlightOffer.FlightSegment").append(')')
  }

  public override fun fromJson(reader: JsonReader): FlightOffer.FlightSegment {
    var departure: FlightOffer.FlightEndPoint? = null
    var arrival: FlightOffer.FlightEndPoint? = null
    var carrierCode: String? = null
    var number: String? = null
    var operating: FlightOffer.OperatingFlight? = null
    var duration: String? = null
    var stops: List<FlightOffer.FlightStop>? = null
    // Bit i set means parameter i uses its declared default. For a segment with only departure and
    // stops, bits 0 and 6 are cleared: -1 and 0xfffffffe and 0xffffffbf gives 0xffffffbe, so the
    // other five take defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          departure = nullableFlightEndPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          arrival = nullableFlightEndPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          carrierCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // The nested adapter parses the whole nested object before the loop continues. Any
          // exception it throws propagates out of this fromJson, and no segment is built.
          operating = nullableOperatingFlightAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          stops = nullableListOfFlightStopAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so keys outside
          // the list do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FlightOffer.FlightSegment> =
        this.constructorRef ?:
            FlightOffer.FlightSegment::class.java.getDeclaredConstructor(FlightOffer.FlightEndPoint::class.java,
            FlightOffer.FlightEndPoint::class.java, String::class.java, String::class.java,
            FlightOffer.OperatingFlight::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // Arguments follow the same order. List::class.java erases the element type, so any List from
    // the stops adapter fits.
    val result = localConstructor.newInstance(
        departure,
        arrival,
        carrierCode,
        number,
        operating,
        duration,
        stops,
        mask0,
        null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: FlightOffer.FlightSegment?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null actually appears in the
    // output is left to the writer's null-serialization setting.
    writer.beginObject()
    writer.name("departure")
    nullableFlightEndPointAdapter.toJson(writer, value.departure)
    writer.name("arrival")
    nullableFlightEndPointAdapter.toJson(writer, value.arrival)
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value.carrierCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.name("operating")
    nullableOperatingFlightAdapter.toJson(writer, value.operating)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.name("stops")
    nullableListOfFlightStopAdapter.toJson(writer, value.stops)
    writer.endObject()
  }
}
