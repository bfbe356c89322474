/*
 * Converts FlightOffer.Segment, a JSON object holding one nested flightSegment and up to four
 * pricing details keyed by traveller type. Each nested object is handled by an adapter obtained
 * from the Moshi instance, and one PricingDetail adapter serves all four pricing keys. fromJson
 * tracks the keys it saw in a five-bit mask and builds the Segment through the cached
 * default-argument constructor, so missing keys keep their declared defaults. toJson writes the
 * five names in options order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOffer_SegmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOffer.Segment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flightSegment",
      "pricingDetailPerAdult", "pricingDetailPerInfant", "pricingDetailPerChild",
      "pricingDetailPerSenior")

  private val nullableFlightSegmentAdapter: JsonAdapter<FlightOffer.FlightSegment?> =
      moshi.adapter(FlightOffer.FlightSegment::class.java, emptySet(), "flightSegment")

  /**
   * The name passed to adapter() is pricingDetailPerAdult, yet this same adapter also decodes the
   * infant, child and senior keys.
   */
  private val nullablePricingDetailAdapter: JsonAdapter<FlightOffer.PricingDetail?> =
      moshi.adapter(FlightOffer.PricingDetail::class.java, emptySet(), "pricingDetailPerAdult")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.Segment>? = null

  /**
   * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FlightOffer.Segment").append(')')
  }

  override fun fromJson(reader: JsonReader): FlightOffer.Segment {
    var flightSegment: FlightOffer.FlightSegment? = null
    var pricingDetailPerAdult: FlightOffer.PricingDetail? = null
    var pricingDetailPerInfant: FlightOffer.PricingDetail? = null
    var pricingDetailPerChild: FlightOffer.PricingDetail? = null
    var pricingDetailPerSenior: FlightOffer.PricingDetail? = null
    // For example, if only flightSegment and pricingDetailPerChild appear, mask0 ends as
    // 0xfffffff6 and bits 1, 2 and 4 stay set, so the adult, infant and senior details default; an
    // empty object keeps -1 and every property defaults.
    var mask0 = -1 
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null is accepted from every nested adapter here, and a repeated key overwrites the
          // earlier value while its bit stays cleared.
          flightSegment = nullableFlightSegmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pricingDetailPerAdult = nullablePricingDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pricingDetailPerInfant = nullablePricingDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pricingDetailPerChild = nullablePricingDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pricingDetailPerSenior = nullablePricingDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<FlightOffer.Segment>? = constructorRef
    if (localConstructor == null) {
      localConstructor = FlightOffer.Segment::class.java.getDeclaredConstructor(FlightOffer.FlightSegment::class.java, FlightOffer.PricingDetail::class.java, FlightOffer.PricingDetail::class.java, FlightOffer.PricingDetail::class.java, FlightOffer.PricingDetail::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    return localConstructor.newInstance(
        flightSegment,
        pricingDetailPerAdult,
        pricingDetailPerInfant,
        pricingDetailPerChild,
        pricingDetailPerSenior,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOffer.Segment?) {
    // Null input throws; the message points callers to nullSafe(), which wraps this adapter so
    // that it writes JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightSegment")
    nullableFlightSegmentAdapter.toJson(writer, value.flightSegment)
    writer.name("pricingDetailPerAdult")
    nullablePricingDetailAdapter.toJson(writer, value.pricingDetailPerAdult)
    writer.name("pricingDetailPerInfant")
    nullablePricingDetailAdapter.toJson(writer, value.pricingDetailPerInfant)
    writer.name("pricingDetailPerChild")
    nullablePricingDetailAdapter.toJson(writer, value.pricingDetailPerChild)
    writer.name("pricingDetailPerSenior")
    nullablePricingDetailAdapter.toJson(writer, value.pricingDetailPerSenior)
    writer.endObject()
  }
}
