/*
 * Converts DatedFlight.Partnership to and from a JSON object whose only known key is
 * operatingFlight, delegating the nested value to a FlightDesignator adapter from Moshi. fromJson
 * skips unknown keys, then builds the object through a cached reflective constructor that receives
 * a presence mask. toJson always writes the single key.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_PartnershipJsonAdapter(moshi: Moshi) : JsonAdapter<DatedFlight.Partnership>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operatingFlight")

  private val nullableFlightDesignatorAdapter: JsonAdapter<DatedFlight.FlightDesignator?> =
      moshi.adapter(DatedFlight.FlightDesignator::class.java, emptySet(), "operatingFlight")

  @Volatile
  private var constructorRef: Constructor<DatedFlight.Partnership>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DatedFlight.Partnership").append(')') }

  override fun fromJson(reader: JsonReader): DatedFlight.Partnership {
    var operatingFlight: DatedFlight.FlightDesignator? = null
    // Bit 0 is cleared only when operatingFlight appears; if the key is missing, mask0 stays -1
    // and the constructor falls back to the property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operatingFlight = nullableFlightDesignatorAdapter.fromJson(reader)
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
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DatedFlight.Partnership> = constructorRef ?:
        DatedFlight.Partnership::class.java.getDeclaredConstructor(DatedFlight.FlightDesignator::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(operatingFlight, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DatedFlight.Partnership?) {
    // Null has to be handled by a wrapping adapter; this one only writes non-null objects.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatingFlight")
    nullableFlightDesignatorAdapter.toJson(writer, value.operatingFlight)
    writer.endObject()
  }
}
