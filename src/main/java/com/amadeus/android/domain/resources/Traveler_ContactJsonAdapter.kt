/*
 * Reads and writes Traveler.Contact as a JSON object holding a single phones list, following the
 * same pattern as TravelerJsonAdapter. Unknown keys are skipped, a bitmask records whether phones
 * appeared, and the object is built through a constructor that is found by reflection and cached
 * after the first call.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Traveler_ContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Traveler.Contact>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phones")

    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for List<Traveler.Phone> rather than for a raw List.
     */
    private val nullableListOfPhoneAdapter: JsonAdapter<List<Traveler.Phone>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Traveler.Phone::class.java), emptySet(), "phones")

    @Volatile
    private var constructorRef: Constructor<Traveler.Contact>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("Traveler.Contact").append(')') }

    override fun fromJson(reader: JsonReader): Traveler.Contact {
        reader.beginObject()
        var phones: List<Traveler.Phone>? = null
        // Only bit 0 is used. It stays set when phones is absent, so the constructor applies the
        // default for phones. When phones is present, even as null, the mask becomes 0xfffffffe
        // (-2).
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phones = nullableListOfPhoneAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Traveler.Contact>? = constructorRef
        return if (localConstructor == null) {
            // The signature is the list, the Int mask, then the marker type, and the null given to
            // newInstance fills the marker slot.
            val constructor =
                    Traveler.Contact::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(phones, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Traveler.Contact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phones")
        nullableListOfPhoneAdapter.toJson(writer, value.phones)
        writer.endObject()
    }
}
