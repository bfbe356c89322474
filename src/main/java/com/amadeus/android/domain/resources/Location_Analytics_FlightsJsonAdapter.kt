/*
 * Reads and writes Location.Analytics.Flights as a JSON object holding a single numeric "score".
 * fromJson clears bit 0 of a mask when the key is seen and builds the object through its cached
 * default-argument constructor, so a missing score takes its default. toJson always writes the
 * key.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.Location.Analytics.Flights
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Location_Analytics_FlightsJsonAdapter(moshi: Moshi) : JsonAdapter<Flights>() {

  private val options: JsonReader.Options = JsonReader.Options.of("score")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

  @Volatile
  private var constructorRef: Constructor<Flights>? = null

  override fun fromJson(reader: JsonReader): Flights {
    var score: Double? = null
    // Stays -1 when score is absent, so the default is used; reading score turns it into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Boxed Double adapter, so a JSON null gives a null score rather than a failure.
          score = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor = this.constructorRef ?: Flights::class.java.getDeclaredConstructor(
        Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        score,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Flights?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    // A null score is passed on unchanged; the writer's serializeNulls setting decides whether the
    // pair is emitted.
    nullableDoubleAdapter.toJson(writer, value.score)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Location.Analytics.Flights").append(')') }
}
