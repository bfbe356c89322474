/*
 * Converts Prediction to and from JSON objects with five string keys, using one nullable string
 * adapter for all of them. fromJson collects values by key index and calls the Prediction
 * constructor directly. toJson writes every key in declaration order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PredictionJsonAdapter(moshi: Moshi) : JsonAdapter<Prediction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "subType", "id", "result",
      "probability")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Prediction").append(')') }

  override fun fromJson(reader: JsonReader): Prediction {
    // No mask is needed here. An absent key leaves its variable null, which equals Prediction's
    // default for every property, so missing and null input build the same object.
    var type: String? = null
    var subType: String? = null
    var id: String? = null
    var result: String? = null
    var probability: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, or -1 for an unknown name, which is skipped
      // together with its value. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          subType = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          result = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          probability = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep this call correct if Prediction's parameters are reordered.
    return Prediction(
        type = type,
        subType = subType,
        id = id,
        result = result,
        probability = probability
    )
  }

  override fun toJson(writer: JsonWriter, value: Prediction?) {
    // Callers that need null output must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value.result)
    writer.name("probability")
    nullableStringAdapter.toJson(writer, value.probability)
    writer.endObject()
  }
}
