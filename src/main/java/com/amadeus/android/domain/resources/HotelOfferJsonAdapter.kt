/*
 * Maps HotelOffer to and from JSON objects, handing type, the nested hotel object, the available
 * flag and the offers list to adapters taken from the Moshi instance. fromJson loops over the
 * object's keys, skips the ones it does not know, and marks each key it reads by clearing a bit in
 * a mask. The mask and the collected values go to a constructor found by reflection, which applies
 * property defaults wherever a bit is still set. toJson emits the four keys in the order type,
 * hotel, available, offers.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOfferJsonAdapter(moshi: Moshi) : JsonAdapter<HotelOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "hotel",
      "available",
      "offers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableHotelAdapter: JsonAdapter<HotelOffer.Hotel?> =
      moshi.adapter(HotelOffer.Hotel::class.java, emptySet(), "hotel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val nullableListOfOfferAdapter: JsonAdapter<List<HotelOffer.Offer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HotelOffer.Offer::class.java),
      emptySet(), "offers")

  /**
   * Holds the constructor after the first lookup so later parses skip the reflective search.
   */
  @Volatile
  private var constructorRef: Constructor<HotelOffer>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HotelOffer").append(')') }

  override fun fromJson(reader: JsonReader): HotelOffer? {
    var type: String? = null
    var hotel: HotelOffer.Hotel? = null
    // The false here only fills the primitive slot. If available never appears, bit 2 stays set
    // and the constructor applies its own default instead.
    var available: Boolean = false
    var offers: List<HotelOffer.Offer>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          hotel = nullableHotelAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // A null result from the Boolean adapter throws the exception built by
          // Util.unexpectedNull rather than passing null into the primitive constructor parameter.
          // An absent key is accepted and leaves bit 2 set.
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          offers = nullableListOfOfferAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef ?:
        HotelOffer::class.java.getDeclaredConstructor(String::class.java,
        HotelOffer.Hotel::class.java, Boolean::class.javaPrimitiveType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      type,
      hotel,
      available,
      offers,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: HotelOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("hotel")
    nullableHotelAdapter.toJson(writer, value.hotel)
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("offers")
    nullableListOfOfferAdapter.toJson(writer, value.offers)
    writer.endObject()
  }
}
