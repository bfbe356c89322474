/*
 * Converts FlightDestination.Price to and from a JSON object with a single numeric total key,
 * using Moshi's Double adapter. It follows the same mask-and-cached-constructor pattern as the
 * other adapters: a present total clears bit 0, and an absent one leaves the constructor's own
 * default in force.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightDestination_PriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlightDestination.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<FlightDestination.Price>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FlightDestination.Price").append(')') }

  override fun fromJson(reader: JsonReader): FlightDestination.Price {
    // The 0.0 start only fills the argument slot when total is absent; bit 0 stays set then, so
    // the constructor applies its own default instead.
    var total: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the nullable fields elsewhere, an explicit JSON null for total fails with a
          // JsonDataException naming the key and the reader's path.
          total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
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
    // Invoke the synthetic default-arguments constructor with the mask of unset parameters.
    val localConstructor: Constructor<FlightDestination.Price> = this.constructorRef ?:
        FlightDestination.Price::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The boxed Double is unboxed by reflection to match the primitive double parameter.
    return localConstructor.newInstance(
        total,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightDestination.Price?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    doubleAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
