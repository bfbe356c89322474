/*
 * Converts JSON objects to and from FlightOrder.Phone using Moshi. fromJson reads
 * "countryCallingCode" and "number" with one shared nullable String adapter and ignores any other
 * key. A bitmask records which keys were present, and a cached reflected constructor uses it to
 * fill missing properties with their defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [FlightOrder.Phone].
 *
 * @see FlightOrder.Phone
 */
internal class FlightOrder_PhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightOrder.Phone>() {

  private val options: JsonReader.Options = JsonReader.Options.of("countryCallingCode", "number")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCallingCode")

  @Volatile
  private var constructorRef: Constructor<FlightOrder.Phone>? = null

  override fun fromJson(reader: JsonReader): FlightOrder.Phone {
    // Bit 0 stands for countryCallingCode and bit 1 for number. An empty object leaves the mask at
    // -1, so both properties take their defaults.
    var mask0 = -1
    var countryCallingCode: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null also clears the key's bit, so the property becomes null rather than
      // its default.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countryCallingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFE.toInt()
        }
        1 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // This looks up the synthetic constructor with the two Strings, the int mask and the marker.
    // The result is cached in the volatile field so later calls skip reflection.
    val localConstructor: Constructor<FlightOrder.Phone> = constructorRef ?:
    FlightOrder.Phone::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
    }
    // The final null fills the marker slot. The mask tells the constructor which of the first two
    // arguments to replace with defaults.
    return localConstructor.newInstance(countryCallingCode, number, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: FlightOrder.Phone?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCallingCode")
    nullableStringAdapter.toJson(writer, value.countryCallingCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.endObject()
  }

  /**
   * The capacity of 39 is 21 + 17 + 1, which fits the text exactly.
   */
  override fun toString(): String = StringBuilder(39)
      .append("GeneratedJsonAdapter(").append("FlightOrder.Phone").append(')')
      .toString()
}
