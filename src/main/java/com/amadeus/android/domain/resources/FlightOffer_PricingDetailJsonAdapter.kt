/*
 * Converts FlightOffer.PricingDetail to and from a JSON object in which travelClass, fareClass and
 * fareBasis are nullable strings and availability is a non-null Int. fromJson reads keys in any
 * order, skips unknown ones and clears one mask bit per key found. It then passes the values and
 * the mask to the class's default-argument constructor, which is looked up once and cached. toJson
 * emits the four names in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOffer_PricingDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOffer.PricingDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("travelClass", "fareClass",
      "availability", "fareBasis")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "travelClass")

  /**
   * Kept separate from the String adapter because availability is a primitive and must not be
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "availability")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.PricingDetail>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FlightOffer.PricingDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): FlightOffer.PricingDetail {
    var travelClass: String? = null
    var fareClass: String? = null
    var availability: Int = 0
    var fareBasis: String? = null
    // Bits 0 to 3 follow the options order; for example, reading travelClass and availability
    // gives -1 and 0xfffffffe and 0xfffffffb = 0xfffffffa, so fareClass and fareBasis take their
    // defaults.
    var mask0 = -1 
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          travelClass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fareClass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null here throws instead of leaving availability at 0.
          availability = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability",
              "availability", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fareBasis = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<FlightOffer.PricingDetail>? = constructorRef
    if (localConstructor == null) {
      // The parameter list is the four properties in declaration order, then the Int mask and the
      // marker; it must match the class's synthetic constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      localConstructor = FlightOffer.PricingDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    return localConstructor.newInstance(
        travelClass,
        fareClass,
        availability,
        fareBasis,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOffer.PricingDetail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelClass")
    nullableStringAdapter.toJson(writer, value.travelClass)
    writer.name("fareClass")
    nullableStringAdapter.toJson(writer, value.fareClass)
    writer.name("availability")
    intAdapter.toJson(writer, value.availability)
    writer.name("fareBasis")
    nullableStringAdapter.toJson(writer, value.fareBasis)
    writer.endObject()
  }
}
