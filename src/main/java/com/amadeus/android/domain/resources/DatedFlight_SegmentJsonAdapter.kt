/*
 * Converts DatedFlight.Segment to and from JSON made of three string keys and a nested partnership
 * object. Reading walks the object once, storing each recognised key into a local, clearing that
 * key's bit in a presence mask and skipping anything else. After endObject, the values and the
 * mask go to a reflective constructor cached in constructorRef, so missing keys receive the class
 * defaults. Writing emits the four keys in the same order as the options list.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<DatedFlight.Segment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("boardPointIataCode",
      "offPointIataCode", "scheduledSegmentDuration", "partnership")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "boardPointIataCode")

  /**
   * Nested partnership objects are decoded and encoded by whatever adapter Moshi returns for
   * DatedFlight.Partnership.
   */
  private val nullablePartnershipAdapter: JsonAdapter<DatedFlight.Partnership?> =
      moshi.adapter(DatedFlight.Partnership::class.java, emptySet(), "partnership")

  @Volatile
  private var constructorRef: Constructor<DatedFlight.Segment>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DatedFlight.Segment").append(')') }

  override fun fromJson(reader: JsonReader): DatedFlight.Segment {
    var boardPointIataCode: String? = null
    var offPointIataCode: String? = null
    var scheduledSegmentDuration: String? = null
    var partnership: DatedFlight.Partnership? = null
    // Bits 0 to 3 follow the option indices. For example, a segment with only partnership read
    // leaves mask0 as 0xfffffff7, so the three strings take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value and simply clears the same bit again.
          boardPointIataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          offPointIataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          scheduledSegmentDuration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          partnership = nullablePartnershipAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types must match Segment's property order followed by the Int mask and the marker,
    // or getDeclaredConstructor throws NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DatedFlight.Segment> = constructorRef ?:
        DatedFlight.Segment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, DatedFlight.Partnership::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(boardPointIataCode, offPointIataCode,
        scheduledSegmentDuration, partnership, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DatedFlight.Segment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boardPointIataCode")
    nullableStringAdapter.toJson(writer, value.boardPointIataCode)
    writer.name("offPointIataCode")
    nullableStringAdapter.toJson(writer, value.offPointIataCode)
    writer.name("scheduledSegmentDuration")
    nullableStringAdapter.toJson(writer, value.scheduledSegmentDuration)
    writer.name("partnership")
    nullablePartnershipAdapter.toJson(writer, value.partnership)
    writer.endObject()
  }
}
