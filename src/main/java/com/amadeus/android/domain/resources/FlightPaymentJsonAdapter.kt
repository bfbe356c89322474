/*
 * Converts FlightPayment to and from a JSON object with the keys brand, binNumber and
 * flightOfferIds, handing each value to a nullable adapter taken from the supplied Moshi. Decoding
 * records which keys appeared in a bitmask. It then builds the object through the reflected
 * default-arguments constructor, cached after first use, so absent keys take their defaults.
 * Encoding writes all three names in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<FlightPayment>() {
  /**
   * Index order must match the branches in fromJson: selectName gives 0 for brand, 1 for
   * binNumber, 2 for flightOfferIds and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "binNumber",
      "flightOfferIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "binNumber")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flightOfferIds")

  @Volatile
  private var constructorRef: Constructor<FlightPayment>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FlightPayment").append(')') }

  override fun fromJson(reader: JsonReader): FlightPayment {
    var brand: String? = null
    var binNumber: Int? = null
    var flightOfferIds: List<String>? = null
    // Starts with all bits set, and each key read clears its bit: bit 0 brand, bit 1 binNumber,
    // bit 2 flightOfferIds. A set bit makes the constructor use that parameter's default, so if
    // only binNumber is read, mask0 ends as 0xfffffffd and brand and flightOfferIds get defaults.
    // An explicit JSON null still clears the bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // brand
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // binNumber
          binNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // flightOfferIds
          flightOfferIds = nullableListOfStringAdapter.fromJson(reader)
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
    // The three property types are followed by the Int mask and the marker type that pick the
    // default-arguments constructor; the trailing null fills the marker slot.
    val constructor = constructorRef ?: FlightPayment::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaObjectType,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return constructor.newInstance(
        brand,
        binNumber,
        flightOfferIds,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightPayment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("binNumber")
    nullableIntAdapter.toJson(writer, value.binNumber)
    writer.name("flightOfferIds")
    nullableListOfStringAdapter.toJson(writer, value.flightOfferIds)
    writer.endObject()
  }
}
