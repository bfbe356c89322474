/*
 * Converts a flight segment between a JSON object and FlightOfferSearch.SearchSegment for Moshi.
 * fromJson reads each name it knows with a child adapter chosen by value type, and clears one bit
 * of a mask for every name it finds. It then builds the object through a cached reflective
 * constructor that takes the mask, so fields absent from the JSON get their declared defaults.
 * toJson writes all ten names in one fixed order. The child adapters and the cached constructor
 * are the only state kept between calls.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantExplicitType")
class FlightOfferSearch_SearchSegmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOfferSearch.SearchSegment>() {
  /**
   * Each name's position in this list is both the case number selectName returns in fromJson and
   * the mask bit that case clears, so reordering the names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("departure", "arrival",
      "carrierCode", "number", "aircraft", "duration", "id", "numberOfStops", "blacklistedInEU",
      "co2Emissions")

  private val nullableAirportInfoAdapter: JsonAdapter<FlightOfferSearch.AirportInfo?> =
      moshi.adapter(FlightOfferSearch.AirportInfo::class.java, emptySet(), "departure")

  /**
   * This one instance reads and writes all four String fields (carrierCode, number, duration and
   * id), not only carrierCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "carrierCode")

  private val nullableAircraftAdapter: JsonAdapter<FlightOfferSearch.Aircraft?> =
      moshi.adapter(FlightOfferSearch.Aircraft::class.java, emptySet(), "aircraft")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfStops")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "blacklistedInEU")

  private val nullableListOfCo2EmissionsAdapter: JsonAdapter<List<FlightOfferSearch.Co2Emissions>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlightOfferSearch.Co2Emissions::class.java), emptySet(), "co2Emissions")

  /**
   * Filled on the first fromJson call and reused after that. Being volatile, a value stored by one
   * thread is seen by others, and a race between first calls only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlightOfferSearch.SearchSegment>? = null

  /**
   * Capacity 53 is the exact length of the result: 21 for the prefix, 31 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FlightOfferSearch.SearchSegment").append(')') }

  override fun fromJson(reader: JsonReader): FlightOfferSearch.SearchSegment {
    var departure: FlightOfferSearch.AirportInfo? = null
    var arrival: FlightOfferSearch.AirportInfo? = null
    var carrierCode: String? = null
    var number: String? = null
    var aircraft: FlightOfferSearch.Aircraft? = null
    var duration: String? = null
    var id: String? = null
    var numberOfStops: Int = 0
    var blacklistedInEU: Boolean = false
    var co2Emissions: List<FlightOfferSearch.Co2Emissions>? = null
    // Starts with all 32 bits set, and each name read clears its own bit, from departure at bit 0
    // to co2Emissions at bit 9. For input holding only departure and numberOfStops, -1 and
    // 0xfffffffe and 0xffffff7f gives 0xffffff7e. Every other parameter keeps its bit set and
    // takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so names missing from
          // options never make parsing fail.
          reader.skipValue()
        }
        0 -> {
          departure = nullableAirportInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          arrival = nullableAirportInfoAdapter.fromJson(reader)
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
          aircraft = nullableAircraftAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // An explicit JSON null here throws from Util.unexpectedNull, naming the field and the
          // reader path. The same applies to blacklistedInEU. A missing name does not throw,
          // because its bit stays set and the default is used.
          numberOfStops = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfStops",
              "numberOfStops", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          blacklistedInEU = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "blacklistedInEU", "blacklistedInEU", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          co2Emissions = nullableListOfCo2EmissionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // The constructor takes the ten fields, then an Int mask and a marker parameter. Kotlin uses
    // that form to fill in the default for each parameter whose bit is set. The arguments below
    // must follow this order, with null in the marker slot.
    val localConstructor: Constructor<FlightOfferSearch.SearchSegment> = this.constructorRef ?:
        FlightOfferSearch.SearchSegment::class.java.getDeclaredConstructor(FlightOfferSearch.AirportInfo::class.java,
        FlightOfferSearch.AirportInfo::class.java, String::class.java, String::class.java,
        FlightOfferSearch.Aircraft::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      departure,
      arrival,
      carrierCode,
      number,
      aircraft,
      duration,
      id,
      numberOfStops,
      blacklistedInEU,
      co2Emissions,
      mask0,
      
      null
    )
  }

  /**
   * A null value is rejected, so writing null needs this adapter wrapped with nullSafe().
   * Otherwise every property is handed to its adapter in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: FlightOfferSearch.SearchSegment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departure")
    nullableAirportInfoAdapter.toJson(writer, value.departure)
    writer.name("arrival")
    nullableAirportInfoAdapter.toJson(writer, value.arrival)
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value.carrierCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.name("aircraft")
    nullableAircraftAdapter.toJson(writer, value.aircraft)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("numberOfStops")
    intAdapter.toJson(writer, value.numberOfStops)
    writer.name("blacklistedInEU")
    booleanAdapter.toJson(writer, value.blacklistedInEU)
    writer.name("co2Emissions")
    nullableListOfCo2EmissionsAdapter.toJson(writer, value.co2Emissions)
    writer.endObject()
  }
}
