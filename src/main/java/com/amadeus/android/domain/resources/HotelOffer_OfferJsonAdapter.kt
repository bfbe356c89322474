/*
 * Maps a hotel Offer to and from a JSON object with thirteen fields, several of which are nested
 * objects handled by their own Moshi adapters. fromJson reads fields in any order and skips
 * unknown names. It keeps each value in a local and clears the matching bit in mask0. The
 * default-arguments constructor is looked up by reflection on the first call and cached in
 * constructorRef, and it applies defaults for every field whose bit is still set. No branch
 * rejects a JSON null, and toJson writes all thirteen names in a fixed order, passing nested
 * values to the same adapters.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.Commission
import com.amadeus.android.domain.resources.HotelOffer.Guests
import com.amadeus.android.domain.resources.HotelOffer.HotelPrice
import com.amadeus.android.domain.resources.HotelOffer.Offer
import com.amadeus.android.domain.resources.HotelOffer.PolicyDetails
import com.amadeus.android.domain.resources.HotelOffer.RateFamily
import com.amadeus.android.domain.resources.HotelOffer.RoomDetails
import com.amadeus.android.domain.resources.HotelOffer.TextWithLanguageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
  /**
   * selectName returns the index of a name, and that index picks the when branch and the mask bit.
   * Adding a name therefore means keeping this order, the branches and the constructor's parameter
   * order in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "roomQuantity",
      "rateCode", "rateFamilyEstimated", "category", "description", "commission",
      "boardType", "room", "guests", "price", "policies")

  /**
   * This adapter is shared by the five string fields: type, id, rateCode, category and boardType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * This is a boxed Int adapter, so roomQuantity can be null, which matches the Integer parameter
   * the constructor is looked up with.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "roomQuantity")

  /**
   * Each nested-type adapter comes from the same Moshi instance, so whatever adapter is registered
   * there for that type parses the sub-object.
   */
  private val nullableRateFamilyAdapter: JsonAdapter<RateFamily?> =
      moshi.adapter(RateFamily::class.java, emptySet(), "rateFamilyEstimated")

  private val nullableTextWithLanguageTypeAdapter: JsonAdapter<TextWithLanguageType?> =
      moshi.adapter(TextWithLanguageType::class.java, emptySet(), "description")

  private val nullableCommissionAdapter: JsonAdapter<Commission?> =
      moshi.adapter(Commission::class.java, emptySet(), "commission")

  private val nullableRoomDetailsAdapter: JsonAdapter<RoomDetails?> =
      moshi.adapter(RoomDetails::class.java, emptySet(), "room")

  private val nullableGuestsAdapter: JsonAdapter<Guests?> = moshi.adapter(Guests::class.java,
      emptySet(), "guests")

  private val nullableHotelPriceAdapter: JsonAdapter<HotelPrice?> =
      moshi.adapter(HotelPrice::class.java, emptySet(), "price")

  private val nullablePolicyDetailsAdapter: JsonAdapter<PolicyDetails?> =
      moshi.adapter(PolicyDetails::class.java, emptySet(), "policies")

  @Volatile
  private var constructorRef: Constructor<Offer>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HotelOffer.Offer").append(')')
    }

  /**
   * This reads one object; if a key repeats, the later value overwrites the earlier one and clears
   * the same bit again.
   */
  override fun fromJson(reader: JsonReader): Offer {
    var type: String? = null
    var id: String? = null
    var roomQuantity: Int? = null
    var rateCode: String? = null
    var rateFamilyEstimated: RateFamily? = null
    var category: String? = null
    var description: TextWithLanguageType? = null
    var commission: Commission? = null
    var boardType: String? = null
    var room: RoomDetails? = null
    var guests: Guests? = null
    var price: HotelPrice? = null
    var policies: PolicyDetails? = null
    // Bit n stands for the field at index n of options, and fields 0 to 12 use the low 13 bits.
    // For example, a body with only "id" and "price" clears bits 1 and 11, which leaves
    // 0xfffff7fd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with any nested value and leave mask0 as it was.
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null here is stored as null and still clears bit 2, so the constructor receives
          // null rather than the default.
          roomQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rateFamilyEstimated = nullableRateFamilyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = nullableTextWithLanguageTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          commission = nullableCommissionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          boardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          room = nullableRoomDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          guests = nullableGuestsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          price = nullableHotelPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // policies is the last field at index 12; 0xffffefff clears bit 12, the value 0x1000.
          policies = nullablePolicyDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // Some parameters may be absent, find the suitable constructor and invoke it
    var localConstructorRef = this.constructorRef
    // The types must match Offer's constructor: the thirteen field types in the order they are
    // passed below, then the Int mask and the marker. roomQuantity is looked up as Integer, not
    // int, because its value may be null.
    val constructor = localConstructorRef
        ?: Offer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, RateFamily::class.java,
        String::class.java, TextWithLanguageType::class.java, Commission::class.java,
        String::class.java, RoomDetails::class.java, Guests::class.java, HotelPrice::class.java,
        PolicyDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Call the constructor with explicitly provided and absent arguments
    return constructor.newInstance(type, id, roomQuantity, rateCode, rateFamilyEstimated, category,
        description, commission, boardType, room, guests, price, policies, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Offer?): Unit {
    // A top-level null needs a nullSafe() wrapper; nested properties are passed to their adapters
    // as they are, null included.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.name("roomQuantity")
    nullableIntAdapter.toJson(writer, value.roomQuantity)

    writer.name("rateCode")
    nullableStringAdapter.toJson(writer, value.rateCode)

    writer.name("rateFamilyEstimated")
    nullableRateFamilyAdapter.toJson(writer, value.rateFamilyEstimated)

    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)

    writer.name("description")
    nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)

    writer.name("commission")
    nullableCommissionAdapter.toJson(writer, value.commission)

    writer.name("boardType")
    nullableStringAdapter.toJson(writer, value.boardType)

    writer.name("room")
    nullableRoomDetailsAdapter.toJson(writer, value.room)

    writer.name("guests")
    nullableGuestsAdapter.toJson(writer, value.guests)

    writer.name("price")
    nullableHotelPriceAdapter.toJson(writer, value.price)

    writer.name("policies")
    nullablePolicyDetailsAdapter.toJson(writer, value.policies)

    // The output always holds all thirteen keys, so properties left at their defaults after
    // fromJson are still written out.
    writer.endObject()
  }
}
