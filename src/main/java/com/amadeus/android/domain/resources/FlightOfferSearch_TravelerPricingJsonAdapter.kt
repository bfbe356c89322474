/*
 * Maps a traveler's pricing between a JSON object and FlightOfferSearch.TravelerPricing for Moshi.
 * fromJson reads the five known names in any order, skips any others, and clears one mask bit for
 * each name it sees. The mask then goes to a cached reflective constructor, so absent properties
 * take their declared defaults. toJson writes all five names in a fixed order. The child adapters
 * and the cached constructor persist between calls.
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
class FlightOfferSearch_TravelerPricingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOfferSearch.TravelerPricing>() {
  /**
   * A name's index in this list equals its selectName case number and the bit it clears:
   * travelerId is bit 0 and fareDetailsBySegment is bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("travelerId", "fareOption",
      "travelerType", "price", "fareDetailsBySegment")

  /**
   * Shared by travelerId, fareOption and travelerType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "travelerId")

  private val nullableSearchPriceAdapter: JsonAdapter<FlightOfferSearch.SearchPrice?> =
      moshi.adapter(FlightOfferSearch.SearchPrice::class.java, emptySet(), "price")

  private val nullableListOfFareDetailsBySegmentAdapter:
      JsonAdapter<List<FlightOfferSearch.FareDetailsBySegment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlightOfferSearch.FareDetailsBySegment::class.java), emptySet(), "fareDetailsBySegment")

  /**
   * Filled on the first fromJson call. It is volatile so other threads see the stored value, and
   * concurrent first calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlightOfferSearch.TravelerPricing>? = null

  /**
   * 55 is the exact length of the result: 21 for the prefix, 33 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FlightOfferSearch.TravelerPricing").append(')') }

  override fun fromJson(reader: JsonReader): FlightOfferSearch.TravelerPricing {
    var travelerId: String? = null
    var fareOption: String? = null
    var travelerType: String? = null
    var price: FlightOfferSearch.SearchPrice? = null
    var fareDetailsBySegment: List<FlightOfferSearch.FareDetailsBySegment>? = null
    // With all bits set, every property would default. Input with only travelerId and price gives
    // -1 and 0xfffffffe and 0xfffffff7 = 0xfffffff6, so fareOption, travelerType and
    // fareDetailsBySegment take their defaults.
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
          travelerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fareOption = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          travelerType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price = nullableSearchPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fareDetailsBySegment = nullableListOfFareDetailsBySegmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // The parameter list is the five properties, then the Int mask and the marker type that
    // Kotlin's default-argument constructor takes. The arguments below must keep this order, with
    // null in the marker slot.
    val localConstructor: Constructor<FlightOfferSearch.TravelerPricing> = this.constructorRef ?:
        FlightOfferSearch.TravelerPricing::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, FlightOfferSearch.SearchPrice::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      travelerId,
      fareOption,
      travelerType,
      price,
      fareDetailsBySegment,
      mask0,
      
      null
    )
  }

  /**
   * Throws on a null value, so nulls must be handled by wrapping with nullSafe(). Otherwise each
   * property is passed to its adapter in options order.
   */
  override fun toJson(writer: JsonWriter, value: FlightOfferSearch.TravelerPricing?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelerId")
    nullableStringAdapter.toJson(writer, value.travelerId)
    writer.name("fareOption")
    nullableStringAdapter.toJson(writer, value.fareOption)
    writer.name("travelerType")
    nullableStringAdapter.toJson(writer, value.travelerType)
    writer.name("price")
    nullableSearchPriceAdapter.toJson(writer, value.price)
    writer.name("fareDetailsBySegment")
    nullableListOfFareDetailsBySegmentAdapter.toJson(writer, value.fareDetailsBySegment)
    writer.endObject()
  }
}
