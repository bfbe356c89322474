/*
 * Reads and writes a HotelTax as a JSON object with eight named fields, using Moshi's string and
 * boolean adapters for the values. fromJson walks the object once, keeps each recognised field in
 * a local, and clears one bit of mask0 for each field it sees. It then calls the Kotlin
 * default-arguments constructor, which is found by reflection on the first call and cached, so
 * fields that were absent take the class's defaults. toJson writes all eight names in a fixed
 * order and passes null strings to the string adapter unchanged.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.HotelTax
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_HotelTaxJsonAdapter(moshi: Moshi) : JsonAdapter<HotelTax>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the when
   * branches in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount",
      "code", "percentage", "included", "description", "pricingFrequency", "pricingMode")

  /**
   * One nullable string adapter serves all seven string fields; "currency" is only the field name
   * Moshi uses when it reports errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * This is a primitive boolean adapter, so a JSON null for "included" comes back as null and the
   * caller throws.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "included")

  @Volatile
  private var constructorRef: Constructor<HotelTax>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HotelOffer.HotelTax").append(')')
    }

  /**
   * If a key appears twice, the later value wins, and the same bit is cleared again.
   */
  override fun fromJson(reader: JsonReader): HotelTax {
    var currency: String? = null
    var amount: String? = null
    var code: String? = null
    var percentage: String? = null
    // The false only fills the primitive argument; if "included" is absent, its mask bit stays set
    // and the constructor ignores this value.
    var included: Boolean? = false
    var description: String? = null
    var pricingFrequency: String? = null
    var pricingMode: String? = null
    // With all 32 bits set, every parameter takes its default; each branch clears bit n for field
    // n. For example, reading only "currency" and "amount" clears bits 0 and 1 and leaves
    // 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the loop resumes at the next
          // name, and mask0 stays as it was.
          reader.skipValue()
        }
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          percentage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit null is rejected because the constructor takes a primitive boolean; a
          // missing key is allowed and falls back to the default.
          included = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("included",
              "included", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pricingFrequency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pricingMode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Some parameters may be absent, find the suitable constructor and invoke it
    var localConstructorRef = this.constructorRef
    // The parameter list mirrors HotelTax's default-arguments constructor: the eight field types,
    // then the Int mask and the marker type. If they differ from the class, getDeclaredConstructor
    // throws NoSuchMethodException.
    val constructor = localConstructorRef
        ?: HotelTax::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Call the constructor with explicitly provided and absent arguments
    return constructor.newInstance(currency, amount, code, percentage, included, description,
        pricingFrequency, pricingMode, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HotelTax?): Unit {
    // A null value has to be handled by wrapping this adapter with nullSafe(), which writes JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)

    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)

    writer.name("percentage")
    nullableStringAdapter.toJson(writer, value.percentage)

    writer.name("included")
    // included is always written as true or false, while each string property is written even when
    // it is null.
    booleanAdapter.toJson(writer, value.included)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("pricingFrequency")
    nullableStringAdapter.toJson(writer, value.pricingFrequency)

    writer.name("pricingMode")
    nullableStringAdapter.toJson(writer, value.pricingMode)

    writer.endObject()
  }
}
