/*
 * Converts a MediaURI to and from a JSON object with the strings "uri" and "category". fromJson
 * records each name it sees by clearing a bit in mask0, then builds the object through the cached
 * default-arguments constructor. A missing key therefore gets the class default, while an explicit
 * JSON null stores null. toJson writes both names every time, nulls included.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.MediaURI
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_MediaURIJsonAdapter(moshi: Moshi) : JsonAdapter<MediaURI>() {
  /**
   * Index 0 is "uri" and index 1 is "category"; these indexes choose the when branch and the mask
   * bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  @Volatile
  private var constructorRef: Constructor<MediaURI>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HotelOffer.MediaURI").append(')')
    }

  override fun fromJson(reader: JsonReader): MediaURI {
    var uri: String? = null
    var category: String? = null
    // For {"category":"x"}, only bit 1 is cleared, which gives 0xfffffffd, so uri takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value and leave the mask unchanged.
          reader.skipValue()
        }
        0 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Some parameters may be absent, find the suitable constructor and invoke it
    var localConstructorRef = this.constructorRef
    // The constructor is looked up once with two String parameters, the Int mask and the marker
    // type; the trailing null passed to newInstance fills the marker slot.
    val constructor = localConstructorRef
        ?: MediaURI::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Call the constructor with explicitly provided and absent arguments
    return constructor.newInstance(uri, category, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: MediaURI?): Unit {
    // Null values must go through a nullSafe() wrapper, which writes JSON null for them.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)

    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)

    writer.endObject()
  }
}
