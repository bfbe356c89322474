/*
 * Converts between a JSON object and FlightOffer.Service with Moshi, reading only the "segments"
 * key and passing the list to a Segment list adapter taken once from the Moshi instance. fromJson
 * records which keys were present in a bitmask. It then calls the Kotlin default-arguments
 * constructor, found by reflection and cached, so absent keys take the declared defaults. toJson
 * writes segments back under the same name.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOffer_ServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOffer.Service>() {
  private val options: JsonReader.Options = JsonReader.Options.of("segments")

  private val nullableListOfSegmentAdapter: JsonAdapter<List<FlightOffer.Segment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlightOffer.Segment::class.java), emptySet(), "segments")

  /**
   * This caches the reflective lookup. If two threads race here, each finds an equivalent
   * constructor, so the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlightOffer.Service>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FlightOffer.Service"})"

  override fun fromJson(reader: JsonReader): FlightOffer.Service {
    reader.beginObject()
    var segments: List<FlightOffer.Segment>? = null
    // Each cleared bit tells the default-args constructor that the value was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          segments = nullableListOfSegmentAdapter.fromJson(reader)
          // Bit 0 belongs to the segments parameter. An explicit JSON null still clears it, so the
          // result holds null rather than the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<FlightOffer.Service> = this.constructorRef ?:
        FlightOffer.Service::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        segments,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOffer.Service?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("segments")
    nullableListOfSegmentAdapter.toJson(writer, value.segments)
    writer.endObject()
  }
}
