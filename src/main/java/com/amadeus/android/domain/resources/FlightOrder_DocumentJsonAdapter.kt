/*
 * Converts JSON objects to and from FlightOrder.Document using Moshi. fromJson matches each key
 * against a fixed name table, reads known values with delegate adapters built once per instance,
 * and records in a bitmask which keys appeared. It then builds the result through a reflected
 * constructor that receives the mask, so parameters whose keys never appeared get their declared
 * defaults. toJson writes all six keys in one fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [FlightOrder.Document].
 *
 * @see FlightOrder.Document
 */
internal class FlightOrder_DocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightOrder.Document>() {

    /**
     * A key's position here is the index selectName returns in fromJson and the mask bit that
     * index clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentType", "number",
        "expiryDate", "issuanceCountry", "nationality", "holder")
    /**
     * This one adapter reads and writes all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "documentType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "holder")

    @Volatile
    private var constructorRef: Constructor<FlightOrder.Document>? = null

    override fun fromJson(reader: JsonReader): FlightOrder.Document {
        // Every bit starts set, meaning "not seen, use the default", and reading a key clears its
        // bit. Example: with only "number" and "holder" present, -1 & 0xFFFFFFFD & 0xFFFFFFDF =
        // 0xFFFFFFDD, so the other four properties take their defaults.
        var mask0 = -1
        var documentType: String? = null
        var number: String? = null
        var expiryDate: String? = null
        var issuanceCountry: String? = null
        var nationality: String? = null
        // This false is only a placeholder: if "holder" never appears, its bit stays set and the
        // constructor uses the declared default instead.
        var holder: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are dropped along with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    documentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFFE.toInt()
                }
                1 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFFD.toInt()
                }
                2 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFFB.toInt()
                }
                3 -> {
                    issuanceCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFF7.toInt()
                }
                4 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFEF.toInt()
                }
                5 -> {
                    // An explicit JSON null is rejected because holder cannot be null. An absent
                    // key is not an error.
                    holder = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("holder", "holder", reader)
                    mask0 = mask0 and 0XFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // Kotlin's default-arguments constructor takes the real parameters, then the int mask,
        // then a marker slot that is passed as null. The constructor is looked up once and cached;
        // if two calls race, the lookup simply runs twice.
        val localConstructor: Constructor<FlightOrder.Document> = constructorRef ?:
                FlightOrder.Document::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(documentType,
            number,
            expiryDate,
            issuanceCountry,
            nationality,
            holder,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: FlightOrder.Document?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the string adapter. Whether a null entry appears in
        // the output depends on the writer's serializeNulls setting.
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

    /**
     * The capacity of 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for
     * the type name and 1 for ')'.
     */
    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("FlightOrder.Document").append(')')
            .toString()
}
