/*
 * Converts Traveler objects to and from JSON objects with five keys, and hands each nested value
 * to a Moshi adapter that is resolved once, when the adapter is built. Reading records which keys
 * appeared in an Int bitmask. It then creates the Traveler through a defaults-aware constructor,
 * which is found by reflection on first use and cached. Writing emits all five keys in a fixed
 * order through the same adapters used for reading.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TravelerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Traveler>() {
    /**
     * The position of each key here sets the index that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dateOfBirth", "name",
            "contact", "documents")

    /**
     * One String adapter serves both id and dateOfBirth.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableNameAdapter: JsonAdapter<Traveler.Name?> =
            moshi.adapter(Traveler.Name::class.java, emptySet(), "name")

    private val nullableContactAdapter: JsonAdapter<Traveler.Contact?> =
            moshi.adapter(Traveler.Contact::class.java, emptySet(), "contact")

    private val nullableListOfDocumentAdapter: JsonAdapter<List<Traveler.Document>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Traveler.Document::class.java), emptySet(), "documents")

    @Volatile
    private var constructorRef: Constructor<Traveler>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Traveler").append(')') }

    override fun fromJson(reader: JsonReader): Traveler {
        reader.beginObject()
        var id: String? = null
        var dateOfBirth: String? = null
        var name: Traveler.Name? = null
        var contact: Traveler.Contact? = null
        var documents: List<Traveler.Document>? = null
        // All 32 bits start set, and each key that is read clears its own bit (id bit 0,
        // dateOfBirth bit 1, on up to documents bit 4). A bit left set tells the Kotlin defaults
        // constructor to use that parameter's default. For example, JSON with only id and name
        // ends with mask 0xfffffffa.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so that the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableNameAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    contact = nullableContactAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    documents = nullableListOfDocumentAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The volatile field is read once into a local so that the null check and the use see the
        // same value.
        val localConstructor: Constructor<Traveler>? = constructorRef
        return if (localConstructor == null) {
            // The parameter list must match the Kotlin defaults constructor exactly: the five
            // properties, then the Int mask, then the marker type. The trailing null passed to
            // newInstance fills the marker slot.
            val constructor = Traveler::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Traveler.Name::class.java, Traveler.Contact::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(id, dateOfBirth, name, contact, documents, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Traveler?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, in the same order as the options keys;
        // whether nulls appear in the output is decided by the writer.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("name")
        nullableNameAdapter.toJson(writer, value.name)
        writer.name("contact")
        nullableContactAdapter.toJson(writer, value.contact)
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value.documents)
        writer.endObject()
    }
}
