/*
 * Handles SeatMap.Arrival as a JSON object with the single key "iataCode". fromJson reads that key
 * if present, skips the rest, and passes a one-bit presence mask to a cached default-argument
 * constructor so that a missing iataCode takes the class default. toJson writes the key back even
 * when its value is null.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_ArrivalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.Arrival>() {
  /**
   * With one option, selectName returns only 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iataCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iataCode")

  @Volatile
  private var constructorRef: Constructor<SeatMap.Arrival>? = null

  /**
   * The capacity of 37 is 21 for the prefix, 15 for "SeatMap.Arrival" and 1 for the bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SeatMap.Arrival").append(')')
  }

  override fun fromJson(reader: JsonReader): SeatMap.Arrival {
    var iataCode: String? = null
    // An empty object leaves the mask at -1, so iataCode uses its default; a present key gives
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          iataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The signature is String, int mask, marker; newInstance below passes the values in the same
    // order.
    val localConstructor: Constructor<SeatMap.Arrival> =
        this.constructorRef ?: SeatMap.Arrival::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
            also { this.constructorRef = it }
    return localConstructor.newInstance(
        iataCode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatMap.Arrival?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // beginObject and endObject must stay paired with the single name and value between them.
    writer.beginObject()
    writer.name("iataCode")
    nullableStringAdapter.toJson(writer, value.iataCode)
    writer.endObject()
  }
}
