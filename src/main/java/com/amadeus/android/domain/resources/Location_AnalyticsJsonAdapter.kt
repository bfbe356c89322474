/*
 * Converts Location.Analytics to and from a JSON object with "flights" and "travelers" keys,
 * passing each nested value to its own adapter from Moshi. fromJson tracks the keys present in a
 * mask and builds the result through the cached default-argument constructor. toJson writes both
 * keys in the same order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.Location.Analytics
import com.amadeus.android.domain.resources.Location.Analytics.Flights
import com.amadeus.android.domain.resources.Location.Analytics.Travelers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Location_AnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<Analytics>() {

  private val options: JsonReader.Options = JsonReader.Options.of("flights", "travelers")

  private val nullableFlightsAdapter: JsonAdapter<Flights?> = moshi.adapter(Flights::class.java,
      emptySet(), "flights")

  private val nullableTravelersAdapter: JsonAdapter<Travelers?> =
      moshi.adapter(Travelers::class.java, emptySet(), "travelers")

  @Volatile
  private var constructorRef: Constructor<Analytics>? = null

  override fun fromJson(reader: JsonReader): Analytics {
    var flights: Flights? = null
    var travelers: Travelers? = null
    // Bit 0 stands for flights and bit 1 for travelers. With only travelers present, the mask
    // becomes -1 and 0xfffffffd, which is -3, so flights takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Nested parsing is left to the Flights adapter; a JSON null here is kept as null
          // instead of the default.
          flights = nullableFlightsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          travelers = nullableTravelersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Looked up once with the two property types, the Int mask and the marker type, then stored
    // for reuse.
    val localConstructor = this.constructorRef ?: Analytics::class.java.getDeclaredConstructor(
        Flights::class.java, Travelers::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        flights,
        travelers,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Analytics?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flights")
    nullableFlightsAdapter.toJson(writer, value.flights)
    writer.name("travelers")
    nullableTravelersAdapter.toJson(writer, value.travelers)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Location.Analytics").append(')') }
}
