/*
 * Converts JSON objects to SeatMap.QualifiedFreeText and back, reading and writing text and lang
 * through one shared nullable String adapter. Other names are skipped, and each field that is
 * present clears a bit in a mask. The result is built through Kotlin's synthetic defaults
 * constructor, so absent fields keep their declared defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_QualifiedFreeTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatMap.QualifiedFreeText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "lang")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<SeatMap.QualifiedFreeText>? = null

    /**
     * Capacity 47 is the exact result length: 21 prefix characters, 25 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SeatMap.QualifiedFreeText").append(')')
    }

    override fun fromJson(reader: JsonReader): SeatMap.QualifiedFreeText? {
        var text: String? = null
        var lang: String? = null
        // Bit 0 stands for text and bit 1 for lang. An object with only lang ends at 0xfffffffd,
        // which leaves text at its default. A repeated name overwrites the earlier value, and its
        // bit is already clear.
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
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<SeatMap.QualifiedFreeText> =
            this.constructorRef ?:
                    SeatMap.QualifiedFreeText::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask fills the Int parameter and the marker parameter takes null.
        return localConstructor.newInstance(text, lang, mask0, null)
    }

    /**
     * Both names are always written in the same order, even when their values are null; a null
     * object throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: SeatMap.QualifiedFreeText?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.endObject()
    }
}
