/*
 * Converts a JSON object with an optional code key to and from Aircraft. Reading skips any other
 * key with its value, records in a mask whether code was seen, and builds the instance through a
 * reflected constructor that is cached after the first read.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.SeatMap.Aircraft
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SeatMap_AircraftJsonAdapter(moshi: Moshi) : JsonAdapter<Aircraft>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Aircraft>? = null

  /**
   * 38 is the exact length: 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("SeatMap.Aircraft").append(')') }

  override fun fromJson(reader: JsonReader): Aircraft {
    var code: String? = null
    // If code is absent, bit 0 stays set and mask0 stays -1, so Aircraft receives its default
    // code. If code is present, mask0 becomes 0xfffffffe and the value read is used, even a null.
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
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Aircraft> =
        this.constructorRef ?:
        Aircraft::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker parameter of the default-arguments constructor.
    return localConstructor.newInstance(
        code,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Aircraft?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
