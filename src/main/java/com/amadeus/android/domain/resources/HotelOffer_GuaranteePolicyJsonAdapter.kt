/*
 * Converts HotelOffer.GuaranteePolicy to and from JSON. A nullable String adapter handles amount
 * and deadline, and the nested description and acceptedPayments objects go to their own Moshi
 * adapters. fromJson fills local variables and a presence mask, then calls the cached reflected
 * constructor. toJson emits all four keys in the same order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_GuaranteePolicyJsonAdapter(moshi: Moshi) : JsonAdapter<HotelOffer.GuaranteePolicy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "deadline",
      "description", "acceptedPayments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  private val nullableTextWithLanguageTypeAdapter:
      JsonAdapter<HotelOffer.TextWithLanguageType?> = moshi.adapter(HotelOffer.TextWithLanguageType::class.java,
      emptySet(), "description")

  /**
   * Nested payment data is decoded by whatever adapter this Moshi instance provides for
   * HotelOffer.PaymentPolicy.
   */
  private val nullablePaymentPolicyAdapter: JsonAdapter<HotelOffer.PaymentPolicy?> = moshi.adapter(HotelOffer.PaymentPolicy::class.java,
      emptySet(), "acceptedPayments")

  @Volatile
  private var constructorRef: Constructor<HotelOffer.GuaranteePolicy>? = null

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("HotelOffer.GuaranteePolicy").append(')')
  }

  override fun fromJson(reader: JsonReader): HotelOffer.GuaranteePolicy {
    var amount: String? = null
    var deadline: String? = null
    var description: HotelOffer.TextWithLanguageType? = null
    var acceptedPayments: HotelOffer.PaymentPolicy? = null
    // Bits 0 to 3 track amount, deadline, description and acceptedPayments; reading only amount
    // and acceptedPayments turns -1 into 0xfffffff6, so deadline and description get their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          amount = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deadline = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = this.nullableTextWithLanguageTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          acceptedPayments = this.nullablePaymentPolicyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes the four property types, then an int mask and a marker slot; it is
    // found by reflection on the first decode and kept in constructorRef for later calls.
    val localConstructor: Constructor<HotelOffer.GuaranteePolicy> = this.constructorRef ?:
        HotelOffer.GuaranteePolicy::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, HotelOffer.TextWithLanguageType::class.java,
        HotelOffer.PaymentPolicy::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(amount, deadline, description, acceptedPayments, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: HotelOffer.GuaranteePolicy?) {
    // Null is rejected here rather than written as JSON null, so callers that need null output
    // must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.nullableStringAdapter.toJson(writer, value.amount)
    writer.name("deadline")
    this.nullableStringAdapter.toJson(writer, value.deadline)
    writer.name("description")
    this.nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)
    writer.name("acceptedPayments")
    this.nullablePaymentPolicyAdapter.toJson(writer, value.acceptedPayments)
    writer.endObject()
  }
}
