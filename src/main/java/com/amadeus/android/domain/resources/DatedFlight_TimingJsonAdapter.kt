/*
 * Converts DatedFlight.Timing to and from JSON objects with keys qualifier, value and delays,
 * where delays is a single nested DatedFlight.Delay object, not a list. The strings share one
 * adapter and delays uses an adapter for DatedFlight.Delay, both obtained from Moshi when this
 * adapter is built. Decoding tracks present keys in a mask and instantiates through a constructor
 * cached after the first lookup, which fills absent keys with defaults. Encoding writes the three
 * keys in order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_TimingJsonAdapter(moshi: Moshi) : JsonAdapter<DatedFlight.Timing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qualifier", "value", "delays")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "qualifier")

  private val nullableDelayAdapter: JsonAdapter<DatedFlight.Delay?> =
      moshi.adapter(DatedFlight.Delay::class.java, emptySet(), "delays")

  @Volatile
  private var constructorRef: Constructor<DatedFlight.Timing>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DatedFlight.Timing").append(')') }

  override fun fromJson(reader: JsonReader): DatedFlight.Timing {
    var qualifier: String? = null
    // This local holds the JSON "value" field and is separate from the value parameter of toJson.
    var value: String? = null
    var delays: DatedFlight.Delay? = null
    // With only the keys qualifier and delays present, mask0 ends as 0xfffffffa, so value alone
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qualifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          delays = nullableDelayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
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
    val localConstructor: Constructor<DatedFlight.Timing> = constructorRef ?:
        DatedFlight.Timing::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        DatedFlight.Delay::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(qualifier, value, delays, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DatedFlight.Timing?) {
    // Callers that may hold a null Timing need a null-safe wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qualifier")
    nullableStringAdapter.toJson(writer, value.qualifier)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("delays")
    nullableDelayAdapter.toJson(writer, value.delays)
    writer.endObject()
  }
}
