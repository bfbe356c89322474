/*
 * Converts JSON objects to SeatMap.Media and back through Moshi. The three string fields share one
 * String adapter, and description goes through a SeatMap.QualifiedFreeText adapter. Reading
 * records in a bitmask which of the four names appeared. The result is then built through Kotlin's
 * synthetic defaults constructor, so absent fields get their declared defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatMap.Media>() {
    /**
     * The order here sets the indexes selectName returns: title 0, href 1, mediaType 2,
     * description 3. The when branches and the mask bits use the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "href", "mediaType",
            "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableQualifiedFreeTextAdapter: JsonAdapter<SeatMap.QualifiedFreeText?> =
            moshi.adapter(SeatMap.QualifiedFreeText::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<SeatMap.Media>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SeatMap.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): SeatMap.Media? {
        var title: String? = null
        var href: String? = null
        var mediaType: String? = null
        var description: SeatMap.QualifiedFreeText? = null
        // All bits set means every parameter takes its default, and each name read clears its own
        // bit. For example, an object holding only href turns -1 into 0xfffffffd, so title,
        // mediaType and description get defaults. An explicit JSON null also clears the bit, so
        // null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    mediaType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableQualifiedFreeTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<SeatMap.Media> =
            this.constructorRef ?:
                    SeatMap.Media::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    SeatMap.QualifiedFreeText::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask fills the Int parameter and the marker parameter takes null.
        return localConstructor.newInstance(title, href, mediaType, description, mask0,
                null)
    }

    /**
     * All four names are written in fixed order whatever their values; a null object throws here
     * instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: SeatMap.Media?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)
        writer.name("mediaType")
        nullableStringAdapter.toJson(writer, value.mediaType)
        writer.name("description")
        nullableQualifiedFreeTextAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
