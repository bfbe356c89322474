/*
 * Converts DatedFlight.Terminal to and from a JSON object with one optional string key, code.
 * Reading records in a one-bit mask whether code appeared, then builds the object through a
 * reflective constructor looked up on first use and cached. Writing always emits code.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_TerminalJsonAdapter(moshi: Moshi) : JsonAdapter<DatedFlight.Terminal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<DatedFlight.Terminal>? = null

  /**
   * The capacity of 42 equals the length of the produced text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DatedFlight.Terminal").append(')') }

  override fun fromJson(reader: JsonReader): DatedFlight.Terminal {
    var code: String? = null
    // If code is absent, mask0 stays -1 and the constructor uses code's default. If it is present,
    // even as null, mask0 becomes -2 and the read value is passed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DatedFlight.Terminal> = constructorRef ?:
        DatedFlight.Terminal::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(code, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DatedFlight.Terminal?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
