/*
 * Converts Traveler.Document to and from JSON with five optional string fields and a boolean
 * holder flag. Parsing tracks the keys that appear in a bitmask, so absent properties take their
 * Kotlin defaults in the constructor, which is called by reflection and cached after the first
 * lookup. A holder key that is present must carry a non-null boolean. Serialization writes all six
 * keys in the same order the options list matches them.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Traveler_DocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Traveler.Document>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentType", "number",
            "expiryDate", "issuanceCountry", "nationality", "holder")

    /**
     * One String adapter serves all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "documentType")

    /**
     * This is a non-null Boolean adapter, so a JSON null for holder comes back as null, and
     * fromJson rejects it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "holder")

    @Volatile
    private var constructorRef: Constructor<Traveler.Document>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("Traveler.Document").append(')') }

    override fun fromJson(reader: JsonReader): Traveler.Document {
        // It starts as false only so that there is a value to pass; when holder is absent, bit 5
        // stays set and the constructor substitutes the default instead of this false.
        var holder: Boolean? = false
        reader.beginObject()
        var documentType: String? = null
        var number: String? = null
        var expiryDate: String? = null
        var issuanceCountry: String? = null
        var nationality: String? = null
        // Bits 0 to 4 follow the string keys in options order, and bit 5 is holder. For example, a
        // document with only number and holder ends with mask -1 with bits 1 and 5 cleared, which
        // is 0xffffffdd.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    documentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    issuanceCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike the string fields, an explicit null here throws the JsonDataException
                    // built by unexpectedNull, which names the field and the reader path.
                    holder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holder",
                            "holder", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Traveler.Document>? = constructorRef
        return if (localConstructor == null) {
            // Five String parameters, the boolean, the mask and the marker type must match the
            // declared constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor =
                    Traveler.Document::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(documentType, number, expiryDate, issuanceCountry, nationality, holder, mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Traveler.Document?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentType")
        nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value.expiryDate)
        writer.name("issuanceCountry")
        nullableStringAdapter.toJson(writer, value.issuanceCountry)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value.nationality)
        writer.name("holder")
        booleanAdapter.toJson(writer, value.holder)
        writer.endObject()
    }
}
