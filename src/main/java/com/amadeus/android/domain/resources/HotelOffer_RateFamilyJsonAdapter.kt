/*
 * Converts the JSON object form of HotelOffer.RateFamily to and from Kotlin objects through Moshi.
 * fromJson reads "code" and "type" with one shared nullable String adapter and records in a
 * bitmask which of them appeared. It then calls RateFamily's synthetic default-arguments
 * constructor, which it looks up by reflection once and caches, so absent keys take their declared
 * defaults. toJson writes both keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.RateFamily
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_RateFamilyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RateFamily>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<RateFamily>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HotelOffer.RateFamily").append(')') }

  override fun fromJson(reader: JsonReader): RateFamily {
    var code: String? = null
    var type: String? = null
    // Every bit starts set, meaning "use the default", and each key read clears its bit. JSON
    // holding only "code" leaves mask0 as 0xfffffffe, that is -2, so type gets its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null is passed
          // instead of the default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<RateFamily> = this.constructorRef ?: RateFamily::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RateFamily?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
