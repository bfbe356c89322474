/*
 * Reads and writes GeneratedPhoto.MediaMetadata as a JSON object whose one known key,
 * "dimensions", is handled by the Dimension adapter taken from moshi. fromJson matches the name,
 * clears a mask bit, skips unknown keys and builds the result through a constructor found by
 * reflection and cached in constructorRef.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneratedPhoto_MediaMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeneratedPhoto.MediaMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dimensions")

  private val nullableDimensionAdapter: JsonAdapter<GeneratedPhoto.MediaMetadata.Dimension?> =
      moshi.adapter(GeneratedPhoto.MediaMetadata.Dimension::class.java, emptySet(), "dimensions")

  @Volatile
  private var constructorRef: Constructor<GeneratedPhoto.MediaMetadata>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GeneratedPhoto.MediaMetadata").append(')') }

  override fun fromJson(reader: JsonReader): GeneratedPhoto.MediaMetadata {
    var dimensions: GeneratedPhoto.MediaMetadata.Dimension? = null
    // Only bit 0 is used. It stays set when "dimensions" is absent, so that parameter takes its
    // default. If the key is present, even as null, the bit is cleared and the mask becomes
    // 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dimensions = nullableDimensionAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is still unread, so skipName has to run before skipValue or the
          // reader loses its place.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the Dimension, the int mask and the marker type; the final null fills the
    // marker slot.
    val localConstructor: Constructor<GeneratedPhoto.MediaMetadata> = this.constructorRef ?:
        GeneratedPhoto.MediaMetadata::class.java.getDeclaredConstructor(GeneratedPhoto.MediaMetadata.Dimension::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
    return localConstructor.newInstance(
        dimensions,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GeneratedPhoto.MediaMetadata?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dimensions")
    // A null dimensions is written or dropped according to the writer's serializeNulls setting.
    nullableDimensionAdapter.toJson(writer, value.dimensions)

    writer.endObject()
  }
}
