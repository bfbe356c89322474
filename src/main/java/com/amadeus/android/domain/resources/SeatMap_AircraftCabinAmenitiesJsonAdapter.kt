/*
 * Converts JSON objects with the keys power, wifi, beverage, food, entertainment and seat to and
 * from AircraftCabinAmenities. Each value goes to a Moshi adapter for its type, and those adapters
 * are obtained once when this adapter is built. Reading accepts known keys in any order and skips
 * unknown keys with their values. Each key it reads clears its bit in a mask, and the mask is
 * passed with the values to a reflected constructor that gives absent keys their defaults. Writing
 * emits all six keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.SeatMap.AircraftCabinAmenities
import com.amadeus.android.domain.resources.SeatMap.AmenityBeverage
import com.amadeus.android.domain.resources.SeatMap.AmenityEntertainment
import com.amadeus.android.domain.resources.SeatMap.AmenityFood
import com.amadeus.android.domain.resources.SeatMap.AmenityPower
import com.amadeus.android.domain.resources.SeatMap.AmenitySeat
import com.amadeus.android.domain.resources.SeatMap.AmenityWifi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SeatMap_AircraftCabinAmenitiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AircraftCabinAmenities>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: power is 0 and seat is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("power", "wifi", "beverage",
      "food", "entertainment", "seat")

  private val nullableAmenityPowerAdapter: JsonAdapter<AmenityPower?> =
      moshi.adapter(AmenityPower::class.java, emptySet(), "power")

  private val nullableAmenityWifiAdapter: JsonAdapter<AmenityWifi?> =
      moshi.adapter(AmenityWifi::class.java, emptySet(), "wifi")

  private val nullableAmenityBeverageAdapter: JsonAdapter<AmenityBeverage?> =
      moshi.adapter(AmenityBeverage::class.java, emptySet(), "beverage")

  private val nullableAmenityFoodAdapter: JsonAdapter<AmenityFood?> =
      moshi.adapter(AmenityFood::class.java, emptySet(), "food")

  /**
   * Entertainment is a List of AmenityEntertainment, so its type is built with
   * Types.newParameterizedType rather than a plain class.
   */
  private val nullableListOfAmenityEntertainmentAdapter: JsonAdapter<List<AmenityEntertainment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AmenityEntertainment::class.java),
      emptySet(), "entertainment")

  private val nullableAmenitySeatAdapter: JsonAdapter<AmenitySeat?> =
      moshi.adapter(AmenitySeat::class.java, emptySet(), "seat")

  /**
   * Volatile, so a constructor stored by one thread is seen by others; two threads reading at once
   * may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<AircraftCabinAmenities>? = null

  /**
   * The capacity of 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SeatMap.AircraftCabinAmenities").append(')') }

  override fun fromJson(reader: JsonReader): AircraftCabinAmenities {
    var power: AmenityPower? = null
    var wifi: AmenityWifi? = null
    var beverage: AmenityBeverage? = null
    var food: AmenityFood? = null
    var entertainment: List<AmenityEntertainment>? = null
    var seat: AmenitySeat? = null
    // All bits start set, and each known key clears its own bit. With only wifi and seat present,
    // mask0 ends as 0xffffffdd, so power, beverage, food and entertainment take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          power = nullableAmenityPowerAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so the property gets that value
          // rather than its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          wifi = nullableAmenityWifiAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          beverage = nullableAmenityBeverageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          food = nullableAmenityFoodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          entertainment = nullableListOfAmenityEntertainmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          seat = nullableAmenitySeatAdapter.fromJson(reader)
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
    // Kotlin's default-arguments constructor takes the six properties, then the int mask, then a
    // marker parameter passed as null.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AircraftCabinAmenities> =
        this.constructorRef ?:
        AircraftCabinAmenities::class.java.getDeclaredConstructor(
            AmenityPower::class.java, AmenityWifi::class.java, AmenityBeverage::class.java,
            AmenityFood::class.java, List::class.java, AmenitySeat::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        power,
        wifi,
        beverage,
        food,
        entertainment,
        seat,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AircraftCabinAmenities?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("power")
    nullableAmenityPowerAdapter.toJson(writer, value.power)
    writer.name("wifi")
    nullableAmenityWifiAdapter.toJson(writer, value.wifi)
    writer.name("beverage")
    nullableAmenityBeverageAdapter.toJson(writer, value.beverage)
    writer.name("food")
    nullableAmenityFoodAdapter.toJson(writer, value.food)
    writer.name("entertainment")
    nullableListOfAmenityEntertainmentAdapter.toJson(writer, value.entertainment)
    writer.name("seat")
    nullableAmenitySeatAdapter.toJson(writer, value.seat)
    writer.endObject()
  }
}
