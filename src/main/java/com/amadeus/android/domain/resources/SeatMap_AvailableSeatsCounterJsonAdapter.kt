/*
 * Converts SeatMap.AvailableSeatsCounter to and from a JSON object with the keys "value" and
 * "travelerId", handing each field to a nullable adapter taken from the Moshi instance. Reading
 * collects both fields plus a bitmask of which keys appeared, then builds the object through its
 * default-arguments constructor, whose reflective handle is cached after first use. Writing always
 * emits both keys in that order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JSON adapter for [SeatMap.AvailableSeatsCounter] with Moshi.
 */
public class SeatMap_AvailableSeatsCounterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.AvailableSeatsCounter>() {
  /**
   * The capacity 51 is the exact result length: 21 prefix characters, 29 for the type name and the
   * closing parenthesis.
   */
  public override fun toString(): String =
      buildString(51) {
          append("GeneratedJsonAdapter(").append("SeatMap.AvailableSeatsCounter").append(')')
      }

  /**
   * Indexes must match the when branches in fromJson: 0 is "value", 1 is "travelerId".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "travelerId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "travelerId")

  @Volatile
  private var constructorRef: Constructor<SeatMap.AvailableSeatsCounter>? = null

  public override fun fromJson(reader: JsonReader): SeatMap.AvailableSeatsCounter {
    // Every bit starts set, meaning "use the default"; each key read clears its own bit. If only
    // "value" appears, mask0 ends as -2, so travelerId gets its declared default.
    var mask0 = -1
    var value: Int? = null
    var travelerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          travelerId = nullableStringAdapter.fromJson(reader)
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
    // Concurrent first reads may each do the lookup; they store equivalent handles.
    val localConstructor: Constructor<SeatMap.AvailableSeatsCounter> = this.constructorRef ?:
        SeatMap.AvailableSeatsCounter::class.java.getDeclaredConstructor(Integer::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        value,
        travelerId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SeatMap.AvailableSeatsCounter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.name("travelerId")
    nullableStringAdapter.toJson(writer, value.travelerId)
    writer.endObject()
  }
}
