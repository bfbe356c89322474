/*
 * Converts a JSON object with beverageType and isChargeable to and from AmenityBeverage. Reading
 * takes known keys in any order into locals, and each key clears its bit in a mask. Unknown keys
 * are skipped, and the instance is built through a cached reflected constructor that gives absent
 * keys their defaults. Writing always emits both keys, beverageType first.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.SeatMap.AmenityBeverage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SeatMap_AmenityBeverageJsonAdapter(moshi: Moshi) :
    JsonAdapter<AmenityBeverage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("beverageType", "isChargeable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "beverageType")

  /**
   * This uses a boxed Boolean so that null can be held, and the constructor lookup below must name
   * the same object type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChargeable")

  @Volatile
  private var constructorRef: Constructor<AmenityBeverage>? = null

  /**
   * 45 is the exact length of the built string.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SeatMap.AmenityBeverage").append(')') }

  override fun fromJson(reader: JsonReader): AmenityBeverage {
    var beverageType: String? = null
    var isChargeable: Boolean? = null
    // For a body holding only isChargeable, mask0 ends as 0xfffffffd, which leaves bit 0 set so
    // beverageType takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          beverageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isChargeable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AmenityBeverage> =
        this.constructorRef ?:
        AmenityBeverage::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        beverageType,
        isChargeable,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AmenityBeverage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beverageType")
    nullableStringAdapter.toJson(writer, value.beverageType)
    writer.name("isChargeable")
    nullableBooleanAdapter.toJson(writer, value.isChargeable)
    writer.endObject()
  }
}
