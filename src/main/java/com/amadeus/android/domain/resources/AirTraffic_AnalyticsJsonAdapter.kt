/*
 * Reads and writes the analytics object nested inside AirTraffic, and passes its flights and
 * travelers members to their own Moshi adapters. Parsing records in a bit mask which of the two
 * keys appeared, so absent ones fall back to constructor defaults. Writing always emits both keys
 * in the same order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.AirTraffic.Analytics
import com.amadeus.android.domain.resources.AirTraffic.Analytics.Flights
import com.amadeus.android.domain.resources.AirTraffic.Analytics.Travelers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AirTraffic_AnalyticsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Analytics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flights", "travelers")

  private val nullableFlightsAdapter: JsonAdapter<Flights?> = moshi.adapter(Flights::class.java,
      emptySet(), "flights")

  private val nullableTravelersAdapter: JsonAdapter<Travelers?> =
      moshi.adapter(Travelers::class.java, emptySet(), "travelers")

  @Volatile
  private var constructorRef: Constructor<Analytics>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AirTraffic.Analytics").append(')') }

  override fun fromJson(reader: JsonReader): Analytics {
    var flights: Flights? = null
    var travelers: Travelers? = null
    // Bit 0 stands for flights and bit 1 for travelers; with only travelers present the mask ends
    // as -1 & ~2 = 0xFFFFFFFD, which leaves flights at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flights = nullableFlightsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          travelers = nullableTravelersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, nested objects included, so the loop resumes at the next key; a
          // repeated known key simply overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cached in constructorRef after the first parse; the Int mask and marker parameters select
    // the Kotlin default-arguments constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Analytics> = this.constructorRef ?:
        Analytics::class.java.getDeclaredConstructor(Flights::class.java, Travelers::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      flights,
      travelers,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Analytics?) {
    // Null input fails here; wrapping the adapter with nullSafe() deals with null before this
    // method is reached.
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
}
