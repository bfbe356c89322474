/*
 * Serializes HotelOffer.AddressType as a JSON object with a lines array of strings and four
 * nullable string fields. fromJson reads keys in any order through two adapters from the Moshi
 * instance, discards unrecognised keys, and clears one mask bit per key read. A cached
 * constructor, resolved by reflection, then receives the values plus the mask, so keys left out of
 * the input take the constructor defaults. toJson writes all five keys back in the order they are
 * declared.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOffer_AddressTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotelOffer.AddressType>() {
  /**
   * The indices 0 to 4 that selectName returns follow this list and map to mask bits 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lines",
      "postalCode",
      "cityName",
      "countryCode",
      "stateCode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "lines")

  /**
   * One string adapter serves postalCode, cityName, countryCode and stateCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "postalCode")

  @Volatile
  private var constructorRef: Constructor<HotelOffer.AddressType>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HotelOffer.AddressType").append(')') }

  override fun fromJson(reader: JsonReader): HotelOffer.AddressType? {
    var lines: List<String>? = null
    var postalCode: String? = null
    var cityName: String? = null
    var countryCode: String? = null
    var stateCode: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lines = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          stateCode = nullableStringAdapter.fromJson(reader)
          // 0xffffffef clears bit 4. For input carrying only lines and stateCode, the mask ends as
          // -1 with bits 0 and 4 cleared, which is 0xffffffee, so postalCode, cityName and
          // countryCode use defaults.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the constructor exactly: the five property types, then the
    // Int mask and the marker class. newInstance passes null for the marker.
    val localConstructor = constructorRef ?:
        HotelOffer.AddressType::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      lines,
      postalCode,
      cityName,
      countryCode,
      stateCode,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: HotelOffer.AddressType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lines")
    nullableListOfStringAdapter.toJson(writer, value.lines)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value.cityName)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value.stateCode)
    writer.endObject()
  }
}
