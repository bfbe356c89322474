/*
 * Converts between JSON objects and ApiResult.Error.Source values for Moshi, following the same
 * path as the Issue adapter. fromJson reads pointer, parameter and example and skips any other
 * key. Each key that is seen clears one bit of a mask, and the reflective default-arguments
 * constructor, cached after its first lookup, fills in defaults for the keys that were absent.
 * toJson writes all three keys.
 */
package com.amadeus.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiResult_Error_SourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResult.Error.Source>() {
  /**
   * Indexes 0 to 2 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pointer", "parameter", "example")

  /**
   * One String adapter serves all three properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pointer")

  @Volatile
  private var constructorRef: Constructor<ApiResult.Error.Source>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiResult.Error.Source)"

  override fun fromJson(reader: JsonReader): ApiResult.Error.Source {
    var pointer: String? = null
    var parameter: String? = null
    var example: String? = null
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pointer = nullableStringAdapter.fromJson(reader)
          // For {"example":"x"} only bit 2 is cleared, giving mask0 = 0xfffffffb, so pointer and
          // parameter get their constructor defaults. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          parameter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          example = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The constructor takes three Strings plus the mask and marker; its parameter order must match
    // the newInstance arguments below.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiResult.Error.Source> = this.constructorRef ?:
        ApiResult.Error.Source::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    return localConstructor.newInstance(
        pointer,
        parameter,
        example,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResult.Error.Source?) {
    // A null value is rejected here; nullSafe() produces an adapter that writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointer")
    nullableStringAdapter.toJson(writer, value.pointer)
    writer.name("parameter")
    nullableStringAdapter.toJson(writer, value.parameter)
    writer.name("example")
    nullableStringAdapter.toJson(writer, value.example)
    writer.endObject()
  }
}
