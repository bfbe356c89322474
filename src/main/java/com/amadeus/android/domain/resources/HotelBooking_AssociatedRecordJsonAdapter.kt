/*
 * Reads and writes HotelBooking.AssociatedRecord as a JSON object holding reference and
 * originSystemCode, both nullable strings handled by one shared string adapter. While parsing,
 * unknown keys are skipped and each recognised key clears a bit in a mask. The mask goes to the
 * Kotlin default-argument constructor. Keys missing from the input fall back to the constructor
 * defaults, while keys present with a null value stay null.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelBooking_AssociatedRecordJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotelBooking.AssociatedRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reference",
      "originSystemCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<HotelBooking.AssociatedRecord>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HotelBooking.AssociatedRecord").append(')') }

  override fun fromJson(reader: JsonReader): HotelBooking.AssociatedRecord? {
    var reference: String? = null
    var originSystemCode: String? = null
    // Bit 0 stands for reference and bit 1 for originSystemCode. An empty object {} leaves the
    // mask at -1, so both values come from defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reference = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          originSystemCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The Int and DEFAULT_CONSTRUCTOR_MARKER parameter types pick the constructor that understands
    // the mask; newInstance passes null as the marker argument.
    val localConstructor = constructorRef ?:
        HotelBooking.AssociatedRecord::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      reference,
      originSystemCode,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: HotelBooking.AssociatedRecord?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("originSystemCode")
    nullableStringAdapter.toJson(writer, value.originSystemCode)
    writer.endObject()
  }
}
