/*
 * Converts the JSON object form of HotelOffer.TextWithLanguageType, a "lang" and "text" pair, to
 * and from Kotlin objects through Moshi. fromJson reads the two keys with one shared nullable
 * String adapter and ignores other keys. It builds the object through its default-arguments
 * constructor, passing a bitmask of the keys seen. toJson writes both keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.TextWithLanguageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_TextWithLanguageTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextWithLanguageType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lang", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lang")

  @Volatile
  private var constructorRef: Constructor<TextWithLanguageType>? = null

  /**
   * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 of type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HotelOffer.TextWithLanguageType").append(')') }

  override fun fromJson(reader: JsonReader): TextWithLanguageType {
    var lang: String? = null
    var text: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lang = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key and unknown fields cause no error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<TextWithLanguageType> = this.constructorRef ?: TextWithLanguageType::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        lang,
        text,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TextWithLanguageType?) {
    // A null value throws instead of writing JSON null. Null fields are written through the String
    // adapter, and Moshi's JsonWriter drops such name/value pairs unless serializeNulls is on.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value.lang)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
