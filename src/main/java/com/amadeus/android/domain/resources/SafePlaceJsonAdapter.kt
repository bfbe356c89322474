/*
 * Converts SafePlace objects to and from JSON objects with six keys, handing each value to a
 * string, GeoCode or SafetyScores adapter taken from the Moshi instance. Reading fills local
 * fields, records which keys appeared in a bit mask, then builds the object through a constructor
 * that applies the class defaults for absent keys. Writing always emits all six keys in a fixed
 * order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//GENERATED
class SafePlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SafePlace>() {
  /**
   * Index order here must match the branches in fromJson, since selectName returns the position of
   * the matched key, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "subType", "name",
      "geocode", "safetyScores")

  /**
   * One adapter serves all four string fields, since they share the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableGeoCodeAdapter: JsonAdapter<SafePlace.GeoCode?> =
      moshi.adapter(SafePlace.GeoCode::class.java, emptySet(), "geocode")

  private val nullableSafetyScoresAdapter: JsonAdapter<SafePlace.SafetyScores?> =
      moshi.adapter(SafePlace.SafetyScores::class.java, emptySet(), "safetyScores")

  /**
   * Caches the reflective constructor lookup; if two threads race, both look it up and the later
   * write wins, which gives the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SafePlace>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SafePlace").append(')')
    }

  override fun fromJson(reader: JsonReader): SafePlace {
    var type: String? = null
    var id: String? = null
    var subType: String? = null
    var name: String? = null
    var geocode: SafePlace.GeoCode? = null
    var safetyScores: SafePlace.SafetyScores? = null
    // Starts with every bit set; bit i is cleared when the key at index i is read, so set bits
    // mark the parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // With only "id" and "name" present, the mask ends as -1 and ~2 and ~8, which is
          // 0xfffffff5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          geocode = nullableGeoCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          safetyScores = nullableSafetyScoresAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so that the reader moves past the key and its whole value,
          // nested ones included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Use the constructor with DefaultConstructorMarker so that unset parameters get their defaults
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SafePlace> = this.constructorRef ?:
        SafePlace::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, SafePlace.GeoCode::class.java,
        SafePlace.SafetyScores::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A repeated key keeps its last value; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        type,
        id,
        subType,
        name,
        geocode,
        safetyScores,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SafePlace?) {
    if (value == null) {
      // Null is rejected here, so callers that need null written must wrap this adapter.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("geocode")
    nullableGeoCodeAdapter.toJson(writer, value.geocode)
    writer.name("safetyScores")
    nullableSafetyScoresAdapter.toJson(writer, value.safetyScores)
    writer.endObject()
  }
}
