/*
 * Converts FlightDestination objects to and from JSON objects with Moshi. Its six keyed fields go
 * through a nullable String adapter and a nullable Price adapter, both taken from the supplied
 * Moshi instance. Reading collects each recognised field into a local and records in a bit mask
 * which keys were present. It then builds the object through the reflective default-arguments
 * constructor, which is cached after the first lookup. Writing emits all six keys in a fixed
 * order, unknown keys are skipped on read, and a null root value is rejected on write.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightDestinationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlightDestination>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the
   * branches in fromJson and the bit positions cleared in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "origin", "destination",
      "departureDate", "returnDate", "price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullablePriceAdapter: JsonAdapter<FlightDestination.Price?> =
      moshi.adapter(FlightDestination.Price::class.java, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<FlightDestination>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FlightDestination").append(')') }

  override fun fromJson(reader: JsonReader): FlightDestination {
    var type: String? = null
    var origin: String? = null
    var destination: String? = null
    var departureDate: String? = null
    var returnDate: String? = null
    var price: FlightDestination.Price? = null
    // Bit i set means parameter i takes its Kotlin default, and each present key clears its bit;
    // with only origin and price present the mask ends as -1 and ~2 and ~32, i.e. 0xffffffdd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null rather than its
          // default; a repeated key overwrites the earlier value.
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          origin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          destination = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          departureDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          returnDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          price = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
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
    val localConstructor: Constructor<FlightDestination> = this.constructorRef ?:
        FlightDestination::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            FlightDestination.Price::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        origin,
        destination,
        departureDate,
        returnDate,
        price,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightDestination?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value.origin)
    writer.name("destination")
    nullableStringAdapter.toJson(writer, value.destination)
    writer.name("departureDate")
    nullableStringAdapter.toJson(writer, value.departureDate)
    writer.name("returnDate")
    nullableStringAdapter.toJson(writer, value.returnDate)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
