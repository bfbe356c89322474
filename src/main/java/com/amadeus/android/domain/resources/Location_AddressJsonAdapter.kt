/*
 * Reads and writes Location.Address as a JSON object of five string keys, all handled by one
 * nullable String adapter. fromJson records which keys appeared in a bit mask and passes it to
 * Address's default-argument constructor, which is found once by reflection and cached in
 * constructorRef. toJson writes the five keys in the options order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.Location.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Location_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

  /**
   * Index order matters: cityName is 0 and regionCode is 4, matching the when branches and the
   * mask bit each one clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cityName", "cityCode",
      "countryName", "countryCode", "regionCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cityName")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun fromJson(reader: JsonReader): Address {
    var cityName: String? = null
    var cityCode: String? = null
    var countryName: String? = null
    var countryCode: String? = null
    var regionCode: String? = null
    // Starts with every bit set, and key i clears bit i. If only cityCode and countryCode arrive,
    // bits 1 and 3 are cleared, giving 0xfffffff5 (-11), and the other three parameters take their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          countryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          regionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Five String parameters plus the Int mask and the marker type; the reference is reused after
    // the first successful lookup.
    val localConstructor = this.constructorRef ?: Address::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        cityName,
        cityCode,
        countryName,
        countryCode,
        regionCode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityName")
    // Null properties are passed to the String adapter unchanged; the writer's serializeNulls
    // setting decides whether they appear.
    nullableStringAdapter.toJson(writer, value.cityName)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value.cityCode)
    writer.name("countryName")
    nullableStringAdapter.toJson(writer, value.countryName)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("regionCode")
    nullableStringAdapter.toJson(writer, value.regionCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Location.Address").append(')') }
}
