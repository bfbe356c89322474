/*
 * Converts JSON objects to and from FlightOrder.Name using Moshi. fromJson reads "firstName" and
 * "lastName", skips all other keys, and tracks which of the two appeared in a bitmask. That mask
 * goes to a cached reflected constructor, which gives missing properties their declared defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [FlightOrder.Name].
 *
 * @see FlightOrder.Name
 */
internal class FlightOrder_NameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightOrder.Name>() {

  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  @Volatile
  private var constructorRef: Constructor<FlightOrder.Name>? = null

  override fun fromJson(reader: JsonReader): FlightOrder.Name {
    // Bit 0 stands for firstName and bit 1 for lastName. For input holding only "lastName", -1 &
    // 0xFFFFFFFD leaves bit 0 set, so firstName takes its default.
    var mask0 = -1
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside the two-entry table yields -1, and the key and its value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFE.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // The two String parameters are followed by the int mask and a marker slot that is always
    // passed as null. The constructor is cached after its first lookup.
    val localConstructor: Constructor<FlightOrder.Name> = constructorRef ?:
    FlightOrder.Name::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(firstName,
        lastName,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: FlightOrder.Name?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length: 21 + 16 + 1 for the prefix, "FlightOrder.Name" and
   * ')'.
   */
  override fun toString(): String = StringBuilder(38)
      .append("GeneratedJsonAdapter(").append("FlightOrder.Name").append(')')
      .toString()
}
