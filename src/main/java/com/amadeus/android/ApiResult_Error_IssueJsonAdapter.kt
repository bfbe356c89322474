/*
 * Converts between JSON objects and ApiResult.Error.Issue values for Moshi. fromJson reads the
 * five known keys in any order and skips unknown ones. It records in a bit mask which keys
 * appeared and passes that mask to the Kotlin default-arguments constructor, so absent properties
 * take their declared defaults. That constructor is found by reflection on the first read and
 * cached in constructorRef for later reads. toJson writes the same five keys back in a fixed
 * order.
 */
package com.amadeus.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiResult_Error_IssueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResult.Error.Issue>() {
  /**
   * The position of each name in this list is the index selectName returns below, so it must match
   * the when branches: status is 0 and source is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "title", "detail", "source")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableSourceAdapter: JsonAdapter<ApiResult.Error.Source?> =
      moshi.adapter(ApiResult.Error.Source::class.java, emptySet(), "source")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads reading
   * at the same moment may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiResult.Error.Issue>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiResult.Error.Issue)"

  override fun fromJson(reader: JsonReader): ApiResult.Error.Issue {
    var status: Int? = null
    var code: Int? = null
    var title: String? = null
    var detail: String? = null
    var source: ApiResult.Error.Source? = null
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
          status = nullableIntAdapter.fromJson(reader)
          // Each branch clears only its own bit, so a JSON null still counts as present:
          // {"title":null} leaves mask0 at 0xfffffffb and passes null for title, while status,
          // code, detail and source keep their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          source = nullableSourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The trailing Int and marker parameters select the constructor that substitutes defaults for
    // every parameter whose mask bit is still set; the marker argument itself is always passed as
    // null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiResult.Error.Issue> = this.constructorRef ?:
        ApiResult.Error.Issue::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java,
        ApiResult.Error.Source::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        status,
        code,
        title,
        detail,
        source,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResult.Error.Issue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written even for null values; the writer's serializeNulls setting decides
    // whether null entries reach the output.
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value.detail)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
