/*
 * Maps FlightOfferSearch.Fee to and from a JSON object with a numeric amount and a string type.
 * fromJson collects the known keys, skips the rest and notes which keys were seen in mask0. That
 * mask goes to a reflective constructor cached after the first use, so missing keys get their
 * Kotlin defaults. toJson writes amount and then type.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_EXPRESSION", "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName")
public class FlightOfferSearch_FeeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlightOfferSearch.Fee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "type")

  /**
   * The Double adapter is not nullable, so a JSON null for amount fails in fromJson instead of
   * producing a value.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<FlightOfferSearch.Fee>? = null

  /**
   * 43 is the length of the finished string: 21 for the prefix, 21 for the type name and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FlightOfferSearch.Fee").append(')')
    }

  public override fun fromJson(reader: JsonReader): FlightOfferSearch.Fee {
    // This 0.0 reaches the constructor only when amount is missing, and bit 0 is then still set,
    // so the default is used instead.
    var amount: Double? = 0.0
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null amount throws with the key name and reader path.
          amount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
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
    // Example: {"type":"SUPPLIER"} clears only bit 1, giving 0xfffffffd, so amount falls back to
    // its default.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FlightOfferSearch.Fee> =
        this.constructorRef ?:
            FlightOfferSearch.Fee::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        amount,
        type,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FlightOfferSearch.Fee?) {
    // Callers that may hold a null Fee have to wrap this adapter with nullSafe(), as the message
    // says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
