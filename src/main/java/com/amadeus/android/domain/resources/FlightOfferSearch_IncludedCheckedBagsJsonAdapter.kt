/*
 * Converts FlightOfferSearch.IncludedCheckedBags to and from a JSON object with an integer weight
 * and a string weightUnit. fromJson reads the keys in any order, ignores unknown ones and tracks
 * which were present in mask0. It then builds the object through a cached reflective constructor
 * that applies Kotlin defaults for keys not seen. toJson writes both keys, always in the same
 * order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_EXPRESSION", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName")
public class
    FlightOfferSearch_IncludedCheckedBagsJsonAdapter(moshi: Moshi) : JsonAdapter<FlightOfferSearch.IncludedCheckedBags>() {
  // Index 0 is weight and index 1 is weightUnit, matching the branches in fromJson.
  private val options: JsonReader.Options = JsonReader.Options.of("weight", "weightUnit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weight")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "weightUnit")

  // Cached after the first reflective lookup and shared by later calls; @Volatile lets other
  // threads see the stored constructor.
  @Volatile
  private var constructorRef: Constructor<FlightOfferSearch.IncludedCheckedBags>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FlightOfferSearch.IncludedCheckedBags").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): FlightOfferSearch.IncludedCheckedBags {
    // This placeholder 0 is never used as the real weight when the key is absent, because bit 0
    // stays set and the constructor takes the default.
    var weight: Int? = 0
    var weightUnit: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null weight throws instead of leaving 0; a later repeat of the key overwrites
          // an earlier one.
          weight = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weight", "weight", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          weightUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown entries are consumed whole so that hasNext and selectName continue at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"weight":23} clears bit 0, giving 0xfffffffe, so weightUnit takes its default; {}
    // keeps -1, and both values take their defaults.
    @Suppress("UNCHECKED_CAST") val localConstructor:
        Constructor<FlightOfferSearch.IncludedCheckedBags> = this.constructorRef ?:
        FlightOfferSearch.IncludedCheckedBags::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        weight,
        weightUnit,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FlightOfferSearch.IncludedCheckedBags?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Weight is always written as a number. A null weightUnit appears as null only if the writer
    // serializes nulls; otherwise Moshi drops the pair.
    writer.name("weight")
    intAdapter.toJson(writer, value.weight)
    writer.name("weightUnit")
    nullableStringAdapter.toJson(writer, value.weightUnit)
    writer.endObject()
  }
}
