/*
 * Converts HotelBooking objects to and from JSON objects with Moshi. fromJson reads the four known
 * keys in any order and hands string values and the associatedRecords list to adapters taken from
 * the Moshi instance at construction. It records which keys it has seen in a bit mask. It then
 * builds the object through a constructor found by reflection that takes this mask, so keys absent
 * from the input get the property defaults instead of null. toJson writes the same four keys in a
 * fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelBookingJsonAdapter(moshi: Moshi) : JsonAdapter<HotelBooking>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 type, 1 id, 2
   * providerConfirmationId, 3 associatedRecords.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "id",
      "providerConfirmationId",
      "associatedRecords")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfAssociatedRecordAdapter:
      JsonAdapter<List<HotelBooking.AssociatedRecord>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HotelBooking.AssociatedRecord::class.java), emptySet(), "associatedRecords")

  /**
   * Cached after the first fromJson. If two first calls run at once, both may look it up, which
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HotelBooking>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HotelBooking").append(')') }

  override fun fromJson(reader: JsonReader): HotelBooking? {
    var type: String? = null
    var id: String? = null
    var providerConfirmationId: String? = null
    var associatedRecords: List<HotelBooking.AssociatedRecord>? = null
    // Every bit starts set, and each matched key clears its own bit. For example, a JSON object
    // with only id gives -1 and 0xfffffffd, so bit 1 is clear and the other three parameters use
    // their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          providerConfirmationId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          associatedRecords = nullableListOfAssociatedRecordAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef ?:
        HotelBooking::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      type,
      id,
      providerConfirmationId,
      associatedRecords,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: HotelBooking?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("providerConfirmationId")
    nullableStringAdapter.toJson(writer, value.providerConfirmationId)
    writer.name("associatedRecords")
    nullableListOfAssociatedRecordAdapter.toJson(writer, value.associatedRecords)
    writer.endObject()
  }
}
