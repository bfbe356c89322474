/*
 * Maps HotelOffer.HotelContact to and from a JSON object with phone and fax strings, and one
 * nullable String adapter handles both. Decoding records in a mask which keys appeared and passes
 * it to a cached reflected constructor. Encoding writes phone and then fax.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_HotelContactJsonAdapter(moshi: Moshi) : JsonAdapter<HotelOffer.HotelContact>() {
  /**
   * selectName returns 0 for phone, 1 for fax and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "fax")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  @Volatile
  private var constructorRef: Constructor<HotelOffer.HotelContact>? = null

  /**
   * Capacity 45 equals the 21 + 23 + 1 characters the string will hold.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("HotelOffer.HotelContact").append(')')
  }

  override fun fromJson(reader: JsonReader): HotelOffer.HotelContact {
    var phone: String? = null
    var fax: String? = null
    // If the object has only fax, the mask ends as 0xfffffffd, leaving bit 0 set so phone takes
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A repeated phone key overwrites the earlier value, so the last one read wins.
          phone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fax = this.nullableStringAdapter.fromJson(reader)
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
    val localConstructor: Constructor<HotelOffer.HotelContact> = this.constructorRef ?:
        HotelOffer.HotelContact::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(phone, fax, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HotelOffer.HotelContact?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)
    writer.name("fax")
    this.nullableStringAdapter.toJson(writer, value.fax)
    writer.endObject()
  }
}
