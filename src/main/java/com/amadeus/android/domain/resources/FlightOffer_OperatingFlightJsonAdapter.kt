/*
 * Converts FlightOffer.OperatingFlight to and from a JSON object with the keys carrierCode and
 * number, and one nullable String adapter reads and writes both. fromJson marks in a bit mask
 * which keys appeared, then builds the object through the class's default-argument constructor.
 * That constructor is found by reflection once and cached, and absent keys keep their declared
 * defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOffer_OperatingFlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOffer.OperatingFlight>() {
  /**
   * Index 0 is carrierCode and index 1 is number, and fromJson's branches and mask bits follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrierCode", "number")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carrierCode")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.OperatingFlight>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FlightOffer.OperatingFlight").append(')')
  }

  override fun fromJson(reader: JsonReader): FlightOffer.OperatingFlight {
    var carrierCode: String? = null
    var number: String? = null
    // All bits set means every parameter takes its default, and each key read clears its bit; for
    // example, if only number is present the mask is 0xfffffffd, so carrierCode still defaults.
    var mask0 = -1 
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carrierCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<FlightOffer.OperatingFlight>? = constructorRef
    if (localConstructor == null) {
      localConstructor = FlightOffer.OperatingFlight::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    // The trailing null fills the constructor-marker parameter.
    return localConstructor.newInstance(
        carrierCode,
        number,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOffer.OperatingFlight?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value.carrierCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.endObject()
  }
}
