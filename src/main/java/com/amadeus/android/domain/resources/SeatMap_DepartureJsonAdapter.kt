/*
 * Converts SeatMap.Departure to and from a JSON object with "iataCode" and "at", both plain
 * nullable strings handled by one shared adapter. Reading tracks seen keys in a bitmask that tells
 * the cached default-arguments constructor which parameters to fill with defaults, and writing
 * emits both keys.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JSON adapter for [SeatMap.Departure] with Moshi.
 */
public class SeatMap_DepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.Departure>() {
  /**
   * Capacity 39 is 21 prefix characters, 17 for "SeatMap.Departure" and the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(39) {
          append("GeneratedJsonAdapter(").append("SeatMap.Departure").append(')')
      }

  private val options: JsonReader.Options = JsonReader.Options.of("iataCode", "at")

  /**
   * The same adapter reads and writes both string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iataCode")

  @Volatile
  private var constructorRef: Constructor<SeatMap.Departure>? = null

  public override fun fromJson(reader: JsonReader): SeatMap.Departure {
    // If only "at" appears, -1 and 0xfffffffd gives -3; bit 0 stays set, so iataCode takes its
    // default.
    var mask0 = -1
    var iataCode: String? = null
    var at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          at = nullableStringAdapter.fromJson(reader)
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
    // The first read looks up the constructor by reflection; later reads reuse the stored handle.
    val localConstructor: Constructor<SeatMap.Departure> = this.constructorRef ?:
        SeatMap.Departure::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        iataCode,
        at,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SeatMap.Departure?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iataCode")
    nullableStringAdapter.toJson(writer, value.iataCode)
    writer.name("at")
    nullableStringAdapter.toJson(writer, value.at)
    writer.endObject()
  }
}
