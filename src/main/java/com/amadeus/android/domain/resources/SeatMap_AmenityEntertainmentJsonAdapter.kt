/*
 * Maps a JSON object holding entertainmentType and isChargeable onto AmenityEntertainment and
 * back, in the same steps as the beverage adapter. Keys may come in any order, and each key
 * present clears its mask bit. Unknown keys and their values are skipped. The reflected
 * constructor is looked up once and reused, and both keys are always written on output.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.SeatMap.AmenityEntertainment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SeatMap_AmenityEntertainmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<AmenityEntertainment>() {
  /**
   * Index 0 is entertainmentType and index 1 is isChargeable; these must line up with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entertainmentType",
      "isChargeable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "entertainmentType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChargeable")

  @Volatile
  private var constructorRef: Constructor<AmenityEntertainment>? = null

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("SeatMap.AmenityEntertainment").append(')') }

  override fun fromJson(reader: JsonReader): AmenityEntertainment {
    var entertainmentType: String? = null
    var isChargeable: Boolean? = null
    // For an empty object mask0 stays -1, so both properties take their defaults. With both keys
    // present the mask becomes 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entertainmentType = nullableStringAdapter.fromJson(reader)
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
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AmenityEntertainment> =
        this.constructorRef ?:
        AmenityEntertainment::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
            also { this.constructorRef = it }
    // The argument order must match the types given to getDeclaredConstructor, ending with the
    // mask and the null marker.
    return localConstructor.newInstance(
        entertainmentType,
        isChargeable,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AmenityEntertainment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entertainmentType")
    nullableStringAdapter.toJson(writer, value.entertainmentType)
    writer.name("isChargeable")
    nullableBooleanAdapter.toJson(writer, value.isChargeable)
    writer.endObject()
  }
}
