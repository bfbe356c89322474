/*
 * Reads and writes a DatedFlight, where type and scheduledDepartureDate are required non-null
 * strings and four nested members are optional. Nested values go to the adapters that Moshi
 * returns for FlightDesignator and for lists of FlightPoint, Segment and Leg. fromJson fills
 * locals and tracks the optional members in a bit mask. It rejects a missing or null required
 * string before it builds the object through a cached reflected constructor.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlightJsonAdapter(moshi: Moshi) : JsonAdapter<DatedFlight>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "scheduledDepartureDate", "flightDesignator", "flightPoints",
      "segments", "legs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableFlightDesignatorAdapter: JsonAdapter<DatedFlight.FlightDesignator?> =
      moshi.adapter(DatedFlight.FlightDesignator::class.java, emptySet(), "flightDesignator")

  private val nullableListOfFlightPointAdapter:
      JsonAdapter<List<DatedFlight.FlightPoint>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatedFlight.FlightPoint::class.java),
      emptySet(), "flightPoints")

  private val nullableListOfSegmentAdapter: JsonAdapter<List<DatedFlight.Segment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatedFlight.Segment::class.java),
      emptySet(), "segments")

  private val nullableListOfLegAdapter: JsonAdapter<List<DatedFlight.Leg>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatedFlight.Leg::class.java),
      emptySet(), "legs")

  @Volatile
  private var constructorRef: Constructor<DatedFlight>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DatedFlight").append(')') }

  override fun fromJson(reader: JsonReader): DatedFlight {
    // Only bits 2 to 5 are ever cleared, one for each optional member. Bits 0 and 1 stay set
    // because the two required strings are checked for null separately instead.
    var mask0 = -1
    var type: String? = null
    var scheduledDepartureDate: String? = null
    var flightDesignator: DatedFlight.FlightDesignator? = null
    var flightPoints: List<DatedFlight.FlightPoint>? = null
    var segments: List<DatedFlight.Segment>? = null
    var legs: List<DatedFlight.Leg>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent member passes
          // this loop and fails later with missingProperty.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          scheduledDepartureDate =  stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("scheduledDepartureDate", "scheduledDepartureDate",
                  reader)
        }
        2 -> {
          flightDesignator = nullableFlightDesignatorAdapter.fromJson(reader)
          // Example: if flightDesignator and legs are both present, -1 and 0xfffffffb and
          // 0xffffffdf gives 0xffffffdb. The cleared bits 2 and 5 mark values that were supplied,
          // even when that value was JSON null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          flightPoints = nullableListOfFlightPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          segments = nullableListOfSegmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          legs = nullableListOfLegAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the constructor exactly: six values, then the int mask, then
    // the marker. The @Volatile cache lets a lookup made by one thread be reused by others.
    val localConstructor: Constructor<DatedFlight> = constructorRef ?:
        DatedFlight::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        DatedFlight.FlightDesignator::class.java, List::class.java, List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        scheduledDepartureDate ?: throw Util.missingProperty("scheduledDepartureDate",
            "scheduledDepartureDate", reader),
        flightDesignator,
        flightPoints,
        segments,
        legs,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DatedFlight?) {
    // This adapter rejects a null root, so nullable uses must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("scheduledDepartureDate")
    stringAdapter.toJson(writer, value_.scheduledDepartureDate)
    writer.name("flightDesignator")
    nullableFlightDesignatorAdapter.toJson(writer, value_.flightDesignator)
    writer.name("flightPoints")
    nullableListOfFlightPointAdapter.toJson(writer, value_.flightPoints)
    writer.name("segments")
    nullableListOfSegmentAdapter.toJson(writer, value_.segments)
    writer.name("legs")
    nullableListOfLegAdapter.toJson(writer, value_.legs)
    writer.endObject()
  }
}
