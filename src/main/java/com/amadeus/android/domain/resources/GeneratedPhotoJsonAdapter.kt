/*
 * Converts a GeneratedPhoto to and from a JSON object with seven optional keys. fromJson reads
 * each known key through a shared nullable string adapter or the MediaMetadata adapter taken from
 * moshi. It records which keys were seen in a bit mask, then passes the values and the mask to a
 * constructor found once by reflection and cached. toJson writes the same seven keys in a fixed
 * order. The order of the options list sets both the when branch number and the mask bit for each
 * key, so the two must change together.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneratedPhotoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeneratedPhoto>() {
  /**
   * The index in this list is what selectName returns and the mask bit that key clears; for
   * example "owner" is 1 and clears bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "owner",
      "attachmentUri", "description", "fileKbSize", "expirationDateTime", "mediaMetadata")

  /**
   * This one adapter serves all six string keys, so each of those values is read and written as a
   * JSON string or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableMediaMetadataAdapter: JsonAdapter<GeneratedPhoto.MediaMetadata?> =
      moshi.adapter(GeneratedPhoto.MediaMetadata::class.java, emptySet(), "mediaMetadata")

  /**
   * Filled on the first fromJson and reused after that; volatile so a reference stored by one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<GeneratedPhoto>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GeneratedPhoto").append(')') }

  override fun fromJson(reader: JsonReader): GeneratedPhoto {
    var type: String? = null
    var owner: String? = null
    var attachmentUri: String? = null
    var description: String? = null
    var fileKbSize: String? = null
    var expirationDateTime: String? = null
    var mediaMetadata: GeneratedPhoto.MediaMetadata? = null
    // The mask starts with all 32 bits set, and each key found clears its bit. JSON holding only
    // "type" and "owner" ends at 0xfffffffc, which leaves bits 2 to 6 set, so those five
    // parameters take their default values. A key given an explicit JSON null still clears its
    // bit, so null is passed instead of the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          owner = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          attachmentUri = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          fileKbSize = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          expirationDateTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          mediaMetadata = nullableMediaMetadataAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On a failed match selectName leaves the name unread, so the name must be skipped
          // before its value, whatever shape that value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up Kotlin's synthetic default-argument constructor: the seven fields, then the int
    // mask, then the marker type, whose slot is filled with null below.
    val localConstructor: Constructor<GeneratedPhoto> = this.constructorRef ?:
        GeneratedPhoto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        GeneratedPhoto.MediaMetadata::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        owner,
        attachmentUri,
        description,
        fileKbSize,
        expirationDateTime,
        mediaMetadata,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GeneratedPhoto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null actually appears depends on
    // the writer's serializeNulls setting.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("owner")
    nullableStringAdapter.toJson(writer, value.owner)

    writer.name("attachmentUri")
    nullableStringAdapter.toJson(writer, value.attachmentUri)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("fileKbSize")
    nullableStringAdapter.toJson(writer, value.fileKbSize)

    writer.name("expirationDateTime")
    nullableStringAdapter.toJson(writer, value.expirationDateTime)

    writer.name("mediaMetadata")
    nullableMediaMetadataAdapter.toJson(writer, value.mediaMetadata)

    writer.endObject()
  }
}
