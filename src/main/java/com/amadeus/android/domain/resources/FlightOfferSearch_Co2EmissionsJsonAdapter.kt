/*
 * Converts FlightOfferSearch.Co2Emissions to and from a JSON object with the keys weight,
 * weightUnit and cabin, using Moshi. fromJson matches each key through options and reads its value
 * with the adapter for that type. It records in a bitmask which keys arrived, then builds the
 * object through a reflective constructor cached in constructorRef. toJson writes the three
 * properties back in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_EXPRESSION", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName")
public class FlightOfferSearch_Co2EmissionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOfferSearch.Co2Emissions>() {
  /**
   * The index of each name here picks the when branch in fromJson (0 weight, 1 weightUnit, 2
   * cabin), so reordering one without the other puts values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("weight", "weightUnit", "cabin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weight")

  /**
   * One adapter serves both weightUnit and cabin.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "weightUnit")

  @Volatile
  private var constructorRef: Constructor<FlightOfferSearch.Co2Emissions>? = null

  /**
   * The capacity 52 is the exact length of the result: 21 for the prefix, 30 for the type name and
   * 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FlightOfferSearch.Co2Emissions").append(')')
    }

  public override fun fromJson(reader: JsonReader): FlightOfferSearch.Co2Emissions {
    var weight: Int? = 0
    var weightUnit: String? = null
    var cabin: String? = null
    // All bits start set, and clearing bit i marks key i as present; any bit still set makes the
    // Kotlin constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for weight throws instead of becoming 0; an absent weight keeps
          // the placeholder 0, but its bit stays set, so the default replaces it.
          weight = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weight", "weight", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          weightUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cabin = nullableStringAdapter.fromJson(reader)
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
    // Example: {"weight":5,"cabin":"ECONOMY"} clears bits 0 and 2, giving mask0 0xfffffffa, so
    // weightUnit takes its default and the null passed for it is ignored.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FlightOfferSearch.Co2Emissions> =
        this.constructorRef ?:
            FlightOfferSearch.Co2Emissions::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        weight,
        weightUnit,
        cabin,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FlightOfferSearch.Co2Emissions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weight")
    intAdapter.toJson(writer, value.weight)
    writer.name("weightUnit")
    nullableStringAdapter.toJson(writer, value.weightUnit)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value.cabin)
    writer.endObject()
  }
}
