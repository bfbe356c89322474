/*
 * Converts HotelOffer.EstimatedRoomType to and from a JSON object with the keys category, beds and
 * bedType, using Moshi adapters for nullable String and Int. fromJson reads the fields into locals
 * and records in a bit mask which keys appeared. It then builds the object through a reflected
 * constructor that is cached after the first lookup, while toJson writes the three keys back in a
 * fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_EstimatedRoomTypeJsonAdapter(moshi: Moshi) : JsonAdapter<HotelOffer.EstimatedRoomType>() {
  /**
   * Key order sets the indexes selectName returns: 0 is category, 1 is beds and 2 is bedType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "beds",
      "bedType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "beds")

  @Volatile
  private var constructorRef: Constructor<HotelOffer.EstimatedRoomType>? = null

  /**
   * Capacity 50 is the exact length of the result, 21 + 28 + 1 characters.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("HotelOffer.EstimatedRoomType").append(')')
  }

  override fun fromJson(reader: JsonReader): HotelOffer.EstimatedRoomType {
    var category: String? = null
    var beds: Int? = null
    var bedType: String? = null
    // Every bit starts set, and a set bit n means constructor parameter n was absent and takes its
    // default; if only beds is read the mask becomes 0xfffffffd, so category and bedType use their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          category = this.nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          beds = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bedType = this.nullableStringAdapter.fromJson(reader)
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
    val localConstructor: Constructor<HotelOffer.EstimatedRoomType> = this.constructorRef ?:
        HotelOffer.EstimatedRoomType::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(category, beds, bedType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HotelOffer.EstimatedRoomType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    this.nullableStringAdapter.toJson(writer, value.category)
    writer.name("beds")
    this.nullableIntAdapter.toJson(writer, value.beds)
    writer.name("bedType")
    this.nullableStringAdapter.toJson(writer, value.bedType)
    writer.endObject()
  }
}
