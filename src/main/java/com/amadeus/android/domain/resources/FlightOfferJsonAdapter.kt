/*
 * Converts FlightOffer objects to and from JSON with Moshi, reading type, id and choiceProbability
 * through a nullable String adapter and offerItems through a List adapter built for
 * FlightOffer.OfferItem elements. fromJson gathers present keys into locals, tracks them in a bit
 * mask and instantiates through a reflective default-arguments constructor cached in a volatile
 * field. toJson writes the four keys in the order of the options table.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlightOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "offerItems",
      "choiceProbability")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for each
   * OfferItem rather than a raw list; a JSON null list yields null.
   */
  private val nullableListOfOfferItemAdapter: JsonAdapter<List<FlightOffer.OfferItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlightOffer.OfferItem::class.java),
      emptySet(), "offerItems")

  @Volatile
  private var constructorRef: Constructor<FlightOffer>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FlightOffer").append(')') }

  override fun fromJson(reader: JsonReader): FlightOffer {
    var type: String? = null
    var id: String? = null
    var offerItems: List<FlightOffer.OfferItem>? = null
    var choiceProbability: String? = null
    // Four parameters use bits 0 to 3; with only id and offerItems present the mask is -1 and ~2
    // and ~4, i.e. 0xfffffff9, leaving type and choiceProbability at their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          offerItems = nullableListOfOfferItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          choiceProbability = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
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
    val localConstructor: Constructor<FlightOffer> = this.constructorRef ?:
        FlightOffer::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        id,
        offerItems,
        choiceProbability,
        mask0,
        null
    )
  }

  /**
   * Null-valued properties are still named; whether they appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FlightOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("offerItems")
    nullableListOfOfferItemAdapter.toJson(writer, value.offerItems)
    writer.name("choiceProbability")
    nullableStringAdapter.toJson(writer, value.choiceProbability)
    writer.endObject()
  }
}
