/*
 * Converts the JSON object form of HotelOffer.RoomDetails to and from Kotlin objects through
 * Moshi, handing each of its three keys to an adapter for that key's type obtained from the Moshi
 * instance. fromJson reads "type", "typeEstimated" and "description" in any order, skips other
 * keys, and tracks which keys appeared in a bitmask. The cached, reflectively found
 * default-arguments constructor uses that mask to fill the rest from their declared defaults.
 * toJson writes the three keys in a fixed order through the same adapters.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.EstimatedRoomType
import com.amadeus.android.domain.resources.HotelOffer.RoomDetails
import com.amadeus.android.domain.resources.HotelOffer.TextWithLanguageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_RoomDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomDetails>() {
  /**
   * This order fixes the indexes that selectName returns, and the branches in fromJson match on
   * them, so adding or reordering a key means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "typeEstimated",
      "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableEstimatedRoomTypeAdapter: JsonAdapter<EstimatedRoomType?> =
      moshi.adapter(EstimatedRoomType::class.java, emptySet(), "typeEstimated")

  private val nullableTextWithLanguageTypeAdapter: JsonAdapter<TextWithLanguageType?> =
      moshi.adapter(TextWithLanguageType::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<RoomDetails>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HotelOffer.RoomDetails").append(')') }

  override fun fromJson(reader: JsonReader): RoomDetails {
    var type: String? = null
    var typeEstimated: EstimatedRoomType? = null
    var description: TextWithLanguageType? = null
    // Bit n belongs to constructor parameter n. For JSON with only "type" and "description", bits
    // 0 and 2 are cleared, giving 0xfffffffa (-6), so typeEstimated alone takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          typeEstimated = nullableEstimatedRoomTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableTextWithLanguageTypeAdapter.fromJson(reader)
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
    // The reflective lookup runs only while constructorRef is null, and two racing threads at most
    // each store an equivalent Constructor. The trailing null passed below fills the
    // DEFAULT_CONSTRUCTOR_MARKER parameter, which gives the synthetic constructor its distinct
    // signature.
    val localConstructor: Constructor<RoomDetails> = this.constructorRef ?: RoomDetails::class.java.getDeclaredConstructor(String::class.java, EstimatedRoomType::class.java, TextWithLanguageType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        typeEstimated,
        description,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("typeEstimated")
    nullableEstimatedRoomTypeAdapter.toJson(writer, value.typeEstimated)
    writer.name("description")
    nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
