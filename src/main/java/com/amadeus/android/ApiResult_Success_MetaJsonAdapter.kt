/*
 * Converts between JSON objects and ApiResult.Success.Meta values for Moshi without reflection.
 * fromJson reads count and links, skipping other keys, and then calls the primary constructor by
 * name. toJson writes both keys.
 */
package com.amadeus.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiResult_Success_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResult.Success.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "links")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * The map is requested as MutableMap<String, String>, so links values must be JSON strings.
     * Any other value type fails during parsing.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                String::class.java
            ),
            emptySet(), "links"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiResult.Success.Meta)"

    override fun fromJson(reader: JsonReader): ApiResult.Success.Meta {
        var count: Int? = null
        var links: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> links = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both arguments are always passed, so an absent key yields null rather than any default
        // the constructor may declare.
        return ApiResult.Success.Meta(
            count = count,
            links = links
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResult.Success.Meta?) {
        // Null values are rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("links")
        nullableMapOfStringStringAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
