/*
 * Converts FlightOffer.Price to and from a JSON object with the numeric keys total and totalTaxes,
 * using one primitive Double adapter. fromJson rejects a JSON null for either key and records the
 * keys it finds in a bit mask. It then calls the cached default-argument constructor, so missing
 * keys fall back to the class's declared defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOffer_PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOffer.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "totalTaxes")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.Price>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FlightOffer.Price").append(')')
  }

  override fun fromJson(reader: JsonReader): FlightOffer.Price {
    // The 0.0 starting values are only placeholders: when a key is absent its mask bit stays set
    // and the constructor uses its own default instead.
    var total: Double = 0.0
    var totalTaxes: Double = 0.0
    var mask0 = -1 
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The Double adapter gives null for a JSON null, which becomes the exception from
          // Util.unexpectedNull rather than a silent zero.
          total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalTaxes = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTaxes",
              "totalTaxes", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<FlightOffer.Price>? = constructorRef
    // The lookup runs only while the cache is empty; if two threads race here, both look the
    // constructor up and the last volatile write is the one kept.
    if (localConstructor == null) {
      localConstructor = FlightOffer.Price::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    }
    return localConstructor.newInstance(
        total,
        totalTaxes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOffer.Price?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    doubleAdapter.toJson(writer, value.total)
    writer.name("totalTaxes")
    doubleAdapter.toJson(writer, value.totalTaxes)
    writer.endObject()
  }
}
