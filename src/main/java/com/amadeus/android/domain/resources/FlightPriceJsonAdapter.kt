/*
 * Reads and writes FlightPrice as a JSON object with type, flightOffers and bookingRequirements,
 * passing the nested offer list and booking requirements to adapters resolved from Moshi. fromJson
 * tracks which keys were present in a bitmask. It then builds the object through the reflected
 * default-arguments constructor, cached after first use. toJson emits all three names in order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.FlightPrice.BookingRequirements
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightPriceJsonAdapter(moshi: Moshi) : JsonAdapter<FlightPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "flightOffers",
      "bookingRequirements")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfFlightOfferSearchAdapter: JsonAdapter<List<FlightOfferSearch>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlightOfferSearch::class.java),
      emptySet(), "flightOffers")

  private val nullableBookingRequirementsAdapter: JsonAdapter<BookingRequirements?> =
      moshi.adapter(BookingRequirements::class.java, emptySet(), "bookingRequirements")

  @Volatile
  private var constructorRef: Constructor<FlightPrice>? = null

  /**
   * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for FlightPrice and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FlightPrice").append(')') }

  override fun fromJson(reader: JsonReader): FlightPrice {
    var type: String? = null
    var flightOffers: List<FlightOfferSearch>? = null
    var bookingRequirements: BookingRequirements? = null
    // Bit 0 is type, bit 1 flightOffers, bit 2 bookingRequirements. Reading only type and
    // flightOffers gives -1 and 0xfffffffe and 0xfffffffd = 0xfffffffc, so bit 2 stays set and
    // bookingRequirements takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their values; if a key repeats, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // flightOffers
          flightOffers = nullableListOfFlightOfferSearchAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // bookingRequirements
          bookingRequirements = nullableBookingRequirementsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val constructor = constructorRef ?: FlightPrice::class.java.getDeclaredConstructor(
        String::class.java,
        List::class.java,
        BookingRequirements::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return constructor.newInstance(
        type,
        flightOffers,
        bookingRequirements,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightPrice?) {
    // A null root value is rejected here, while null properties are still handed to their nullable
    // adapters below.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("flightOffers")
    nullableListOfFlightOfferSearchAdapter.toJson(writer, value.flightOffers)
    writer.name("bookingRequirements")
    nullableBookingRequirementsAdapter.toJson(writer, value.bookingRequirements)
    writer.endObject()
  }
}
