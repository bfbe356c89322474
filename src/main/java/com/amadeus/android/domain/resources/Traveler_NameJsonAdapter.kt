/*
 * Converts Traveler.Name to and from a JSON object whose firstName and lastName are both required
 * non-null strings. Since neither property has a default, the object is built by calling the
 * constructor directly, with no bitmask and no reflection. Unknown keys are skipped, and a null or
 * missing name fails the parse.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Traveler_NameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Traveler.Name>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    /**
     * A single non-null String adapter serves both firstName and lastName.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Traveler.Name").append(')') }

    override fun fromJson(reader: JsonReader): Traveler.Name {
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails at once through
                    // unexpectedNull, before the rest of the object is read.
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName", "firstName", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed. A missing key throws through
        // missingProperty, and firstName is checked first, so an object lacking both names reports
        // firstName.
        return Traveler.Name(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Traveler.Name?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
