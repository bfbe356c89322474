/*
 * Reads and writes FlightOfferSearch.FareDetailsBySegment as a JSON object with four string keys
 * plus a nested includedCheckedBags object. fromJson walks the object once, stores the value of
 * each recognised key and clears that key's bit in mask0, skipping unknown keys. It then passes
 * the values and the mask to the cached constructor, which respects Kotlin defaults. The nested
 * object goes to whatever adapter Moshi returns for IncludedCheckedBags, so that adapter's rules
 * apply inside it. toJson emits all five keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_EXPRESSION", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName")
public class FlightOfferSearch_FareDetailsBySegmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOfferSearch.FareDetailsBySegment>() {
  /**
   * Positions 0 to 4 match the when branches below; the JSON key "class" is read into and written
   * from segmentClass.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("segmentId", "cabin", "fareBasis",
      "class", "includedCheckedBags")

  /**
   * Shared by all four string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "segmentId")

  private val nullableIncludedCheckedBagsAdapter:
      JsonAdapter<FlightOfferSearch.IncludedCheckedBags?> =
      moshi.adapter(FlightOfferSearch.IncludedCheckedBags::class.java, emptySet(),
      "includedCheckedBags")

  @Volatile
  private var constructorRef: Constructor<FlightOfferSearch.FareDetailsBySegment>? = null

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FlightOfferSearch.FareDetailsBySegment").append(')')
    }

  public override fun fromJson(reader: JsonReader): FlightOfferSearch.FareDetailsBySegment {
    var segmentId: String? = null
    var cabin: String? = null
    var fareBasis: String? = null
    var segmentClass: String? = null
    var includedCheckedBags: FlightOfferSearch.IncludedCheckedBags? = null
    // A set bit i means key i was absent. For example, an object holding only cabin and class
    // clears bits 1 and 3, leaving 0xfffffff5, so segmentId, fareBasis and includedCheckedBags
    // take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value. A JSON null is stored as null with its
          // bit cleared, so the default is not applied for it.
          segmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cabin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fareBasis = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          segmentClass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          includedCheckedBags = nullableIncludedCheckedBagsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and its value, including any nested structure, keeps the reader
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types list the five properties followed by the mask and the marker; if the
    // class gains a property without a matching type here, getDeclaredConstructor throws
    // NoSuchMethodException.
    @Suppress("UNCHECKED_CAST") val localConstructor:
        Constructor<FlightOfferSearch.FareDetailsBySegment> = this.constructorRef ?:
        FlightOfferSearch.FareDetailsBySegment::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        FlightOfferSearch.IncludedCheckedBags::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        segmentId,
        cabin,
        fareBasis,
        segmentClass,
        includedCheckedBags,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FlightOfferSearch.FareDetailsBySegment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("segmentId")
    nullableStringAdapter.toJson(writer, value.segmentId)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value.cabin)
    writer.name("fareBasis")
    nullableStringAdapter.toJson(writer, value.fareBasis)
    // Written under the key "class", the same name fromJson reads into segmentClass.
    writer.name("class")
    nullableStringAdapter.toJson(writer, value.segmentClass)
    writer.name("includedCheckedBags")
    nullableIncludedCheckedBagsAdapter.toJson(writer, value.includedCheckedBags)
    writer.endObject()
  }
}
