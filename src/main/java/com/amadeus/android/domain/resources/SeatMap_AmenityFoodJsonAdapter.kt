/*
 * Converts SeatMap.AmenityFood to and from a JSON object with the keys "foodType" and
 * "isChargeable". fromJson reads each key through the nullable delegate adapter for that key and
 * records which keys appeared in a bit mask. It then builds the object through a reflective
 * constructor that it caches in constructorRef. toJson writes both keys back in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_AmenityFoodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.AmenityFood>() {
  /**
   * The index order here decides the cases in fromJson: 0 is foodType and 1 is isChargeable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("foodType", "isChargeable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "foodType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChargeable")

  /**
   * The constructor is looked up on the first decode and reused after that; concurrent first calls
   * may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SeatMap.AmenityFood>? = null

  /**
   * A capacity of 41 is the exact result length: 21 for the prefix, 19 for the type name and 1 for
   * the closing bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SeatMap.AmenityFood").append(')')
  }

  override fun fromJson(reader: JsonReader): SeatMap.AmenityFood {
    var foodType: String? = null
    var isChargeable: Boolean? = null
    // Every bit starts set, and a set bit makes the constructor use that parameter's declared
    // default. If only foodType is present, the mask ends as 0xfffffffe, so isChargeable keeps its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          foodType = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isChargeable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The parameter types are String, object Boolean, int mask and the marker, in that order;
    // Kotlin uses this constructor shape for default arguments, and the values passed below must
    // match it position by position.
    val localConstructor: Constructor<SeatMap.AmenityFood> =
        this.constructorRef ?: SeatMap.AmenityFood::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        foodType,
        isChargeable,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatMap.AmenityFood?) {
    // Callers that may hold null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("foodType")
    nullableStringAdapter.toJson(writer, value.foodType)
    writer.name("isChargeable")
    nullableBooleanAdapter.toJson(writer, value.isChargeable)
    writer.endObject()
  }
}
