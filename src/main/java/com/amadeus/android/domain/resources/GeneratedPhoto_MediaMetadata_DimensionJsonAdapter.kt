/*
 * Maps GeneratedPhoto.MediaMetadata.Dimension to a JSON object with the keys "height" and "width",
 * both read and written through one nullable string adapter. fromJson tracks which keys are
 * present in a mask and builds the object through a cached reflective constructor. toJson writes
 * both keys in order and throws on a null value.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneratedPhoto_MediaMetadata_DimensionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeneratedPhoto.MediaMetadata.Dimension>() {
  /**
   * "height" is index 0 and bit 0; "width" is index 1 and bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  /**
   * Shared by both keys, so height and width are held as strings, not numbers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "height")

  @Volatile
  private var constructorRef: Constructor<GeneratedPhoto.MediaMetadata.Dimension>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("GeneratedPhoto.MediaMetadata.Dimension")
      .append(')') }

  override fun fromJson(reader: JsonReader): GeneratedPhoto.MediaMetadata.Dimension {
    var height: String? = null
    var width: String? = null
    // With only "width" present the mask ends at -1 and 0xfffffffd, which is 0xfffffffd. Bit 0
    // stays set, so height takes its default while width gets the parsed value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          height = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          width = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys never reach the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes two strings, the int mask and the marker type; it is looked up once
    // and then reused from constructorRef.
    val localConstructor: Constructor<GeneratedPhoto.MediaMetadata.Dimension> = this.constructorRef
        ?: GeneratedPhoto.MediaMetadata.Dimension::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        height,
        width,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GeneratedPhoto.MediaMetadata.Dimension?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written in this order; null values follow the writer's serializeNulls
    // setting.
    writer.name("height")
    nullableStringAdapter.toJson(writer, value.height)

    writer.name("width")
    nullableStringAdapter.toJson(writer, value.width)

    writer.endObject()
  }
}
