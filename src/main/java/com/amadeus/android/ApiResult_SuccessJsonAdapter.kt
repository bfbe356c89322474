/*
 * Converts between JSON objects and the generic ApiResult.Success<T>, with the payload type
 * supplied at construction. fromJson requires "data" and uses a mask so that missing meta,
 * dictionaries and warnings fall back to constructor defaults. code and method are not constructor
 * parameters: they are assigned on the built object afterwards, and only when their keys were
 * read. The reflective constructor is cached in constructorRef after the first read, and toJson
 * writes all six keys.
 */
package com.amadeus.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiResult_SuccessJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ApiResult.Success<T>>() {
  /**
   * types holds the actual type argument for T; any other count fails at construction with
   * IllegalArgumentException.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "dictionaries", "warnings", "code",
      "method")

  /**
   * Built from types[0], so the data payload is parsed as whatever type the caller supplied for T.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> =
      moshi.adapter(types[0], emptySet(), "data")

  private val nullableMetaAdapter: JsonAdapter<ApiResult.Success.Meta?> =
      moshi.adapter(ApiResult.Success.Meta::class.java, emptySet(), "meta")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "dictionaries")

  private val nullableListOfMapOfStringAnyAdapter:
      JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "warnings")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "method")

  @Volatile
  private var constructorRef: Constructor<ApiResult.Success<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiResult.Success)"

  override fun fromJson(reader: JsonReader): ApiResult.Success<T> {
    var data: T? = null
    var meta: ApiResult.Success.Meta? = null
    var dictionaries: Map<String, Any>? = null
    var warnings: List<Map<String, Any>>? = null
    var code: Int? = null
    var methodField: String? = null
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    // Non-zero once "method" was read, even as null.
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // data is required: a JSON null throws here, and an absent key throws later. It clears
          // no mask bit because it is always passed explicitly.
          data = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
              reader)
        }
        1 -> {
          meta = nullableMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dictionaries = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          warnings = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // code rejects JSON null but may be absent, in which case the code value the constructed
          // object already holds is kept.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        5 -> {
          methodField = nullableStringAdapter.fromJson(reader)
          // method uses a separate flag rather than a nullable check, so an explicit "method":null
          // still overwrites the constructed value, while an absent key leaves it unchanged.
          mask1 = 0xffffffff.toInt()
        }
      }
    }
    reader.endObject()
    // T is erased at runtime, so the constructor is looked up with Any for data; the unchecked
    // cast restores the generic type.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiResult.Success<T>> = this.constructorRef ?:
        (ApiResult.Success::class.java as Class<ApiResult.Success<T>>).getDeclaredConstructor(Any::class.java,
        ApiResult.Success.Meta::class.java, Map::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    val result = localConstructor.newInstance(
        data ?: throw Util.missingProperty("data", "data", reader),
        meta,
        dictionaries,
        warnings,
        mask0,
        null
    )
    // Example: {"data":[],"code":200} leaves mask0 at -1, so meta, dictionaries and warnings take
    // their defaults, and then sets code to 200.
    result.code = code ?: result.code
    result.method = if (mask1 == 0) result.method else methodField
    return result
  }

  override fun toJson(writer: JsonWriter, value: ApiResult.Success<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value.data)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.name("dictionaries")
    nullableMapOfStringAnyAdapter.toJson(writer, value.dictionaries)
    writer.name("warnings")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value.warnings)
    writer.name("code")
    // code is written with the non-null Int adapter, since the class holds it as Int.
    intAdapter.toJson(writer, value.code)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value.method)
    writer.endObject()
  }
}
