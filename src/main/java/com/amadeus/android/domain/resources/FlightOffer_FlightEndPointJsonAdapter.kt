/*
 * Converts FlightOffer.FlightEndPoint to and from a JSON object with the keys iataCode, terminal
 * and at. All three are read and written as nullable strings through one shared Moshi String
 * adapter. fromJson collects the values into locals and records in a bit mask which keys appeared.
 * It then builds the object through the Kotlin defaults constructor, which it finds by reflection
 * and caches in constructorRef. toJson writes the three properties back in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOffer_FlightEndPointJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOffer.FlightEndPoint>() {
  /**
   * Each key's position in this list is the index that selectName returns below. Reordering the
   * list must be matched in the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iataCode", "terminal", "at")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "iataCode")

  /**
   * Cached after the first lookup. Concurrent first calls may each look it up, and the last write
   * wins with an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FlightOffer.FlightEndPoint>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FlightOffer.FlightEndPoint").append(')')
  }

  public override fun fromJson(reader: JsonReader): FlightOffer.FlightEndPoint {
    var iataCode: String? = null
    var terminal: String? = null
    var at: String? = null
    // All bits start set, so every parameter takes its declared default. Reading key i clears bit
    // i. For {"terminal":"1"}, mask0 ends as 0xfffffffd with bit 1 clear, so iataCode and at get
    // their defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iataCode = nullableStringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so the property becomes null
          // instead of its default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          terminal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FlightOffer.FlightEndPoint> =
        this.constructorRef ?:
            FlightOffer.FlightEndPoint::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // The trailing null fills the marker parameter, which only distinguishes the defaults
    // constructor's signature.
    val result = localConstructor.newInstance(
        iataCode,
        terminal,
        at,
        mask0,
        null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: FlightOffer.FlightEndPoint?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iataCode")
    nullableStringAdapter.toJson(writer, value.iataCode)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value.terminal)
    writer.name("at")
    nullableStringAdapter.toJson(writer, value.at)
    writer.endObject()
  }
}
