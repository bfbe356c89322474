/*
 * Converts FlightOffer.OfferItem to and from a JSON object holding a services list and five price
 * entries. All five price keys share a single FlightOffer.Price adapter, and services uses a
 * List<FlightOffer.Service> adapter; both come from the Moshi instance passed in. fromJson records
 * each value and clears one mask bit per key seen. It then builds the result through the reflected
 * Kotlin defaults constructor cached in constructorRef. toJson writes the six properties back in
 * list order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOffer_OfferItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOffer.OfferItem>() {
  /**
   * A key's position in this list is both the index selectName returns and the mask bit it clears.
   * services is 0, price is 1, and the per-passenger prices are 2 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("services", "price",
      "pricePerAdult", "pricePerInfant", "pricePerChild", "pricePerSenior")

  private val nullableListOfServiceAdapter: JsonAdapter<List<FlightOffer.Service>?> =
      moshi.adapter<List<FlightOffer.Service>?>(Types.newParameterizedType(List::class.java,
      FlightOffer.Service::class.java), emptySet(), "services")

  /**
   * One adapter serves price and all four per-passenger prices, because they share a type.
   */
  private val nullablePriceAdapter: JsonAdapter<FlightOffer.Price?> =
      moshi.adapter<FlightOffer.Price?>(FlightOffer.Price::class.java, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<FlightOffer.OfferItem>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FlightOffer.OfferItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): FlightOffer.OfferItem {
    var services: List<FlightOffer.Service>? = null
    var price: FlightOffer.Price? = null
    var pricePerAdult: FlightOffer.Price? = null
    var pricePerInfant: FlightOffer.Price? = null
    var pricePerChild: FlightOffer.Price? = null
    var pricePerSenior: FlightOffer.Price? = null
    // If only price and pricePerAdult are present, bits 1 and 2 clear: 0xfffffffd and 0xfffffffb
    // gives 0xfffffff9. services and the other three prices then keep their defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for services still clears bit 0, giving a null list instead of the
          // default.
          services = nullableListOfServiceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pricePerAdult = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pricePerInfant = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pricePerChild = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pricePerSenior = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs the loop to have consumed every entry; the skip branch does this for unknown
    // keys.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FlightOffer.OfferItem> =
        this.constructorRef ?:
            FlightOffer.OfferItem::class.java.getDeclaredConstructor(List::class.java,
            FlightOffer.Price::class.java, FlightOffer.Price::class.java,
            FlightOffer.Price::class.java, FlightOffer.Price::class.java,
            FlightOffer.Price::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    val result = localConstructor.newInstance(
        services,
        price,
        pricePerAdult,
        pricePerInfant,
        pricePerChild,
        pricePerSenior,
        mask0,
        null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: FlightOffer.OfferItem?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nested list and price values are written by their own adapters inside this one object.
    writer.beginObject()
    writer.name("services")
    nullableListOfServiceAdapter.toJson(writer, value.services)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value.price)
    writer.name("pricePerAdult")
    nullablePriceAdapter.toJson(writer, value.pricePerAdult)
    writer.name("pricePerInfant")
    nullablePriceAdapter.toJson(writer, value.pricePerInfant)
    writer.name("pricePerChild")
    nullablePriceAdapter.toJson(writer, value.pricePerChild)
    writer.name("pricePerSenior")
    nullablePriceAdapter.toJson(writer, value.pricePerSenior)
    writer.endObject()
  }
}
