/*
 * Reads and writes HotelOffer.PolicyDetails as a JSON object with six optional keys. Four of them,
 * guarantee, deposit, prepay and holdTime, share one GuaranteePolicy adapter, and cancellation and
 * checkInOut each have their own adapter. fromJson fills local variables, tracks which keys were
 * present in mask0 and then calls the Kotlin defaults constructor through a reflective handle
 * cached in constructorRef. toJson writes all six keys in a fixed order and requires a non-null
 * value.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.CancellationPolicy
import com.amadeus.android.domain.resources.HotelOffer.CheckInOutPolicy
import com.amadeus.android.domain.resources.HotelOffer.GuaranteePolicy
import com.amadeus.android.domain.resources.HotelOffer.PolicyDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_PolicyDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyDetails>() {

    /**
     * Each key's index here is the branch number in fromJson and the mask bit it clears, so
     * reordering this list means renumbering the branches and masks too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guarantee", "deposit", "prepay",
            "holdTime", "cancellation", "checkInOut")

    /**
     * Reused for four keys, because those properties all have the type GuaranteePolicy.
     */
    private val nullableGuaranteePolicyAdapter: JsonAdapter<GuaranteePolicy?> = moshi.adapter(GuaranteePolicy::class.java, emptySet(), "guarantee")

    private val nullableCancellationPolicyAdapter: JsonAdapter<CancellationPolicy?> = moshi.adapter(CancellationPolicy::class.java, emptySet(), "cancellation")

    private val nullableCheckInOutPolicyAdapter: JsonAdapter<CheckInOutPolicy?> = moshi.adapter(CheckInOutPolicy::class.java, emptySet(), "checkInOut")

    override fun toString(): String {
        // 46 is the exact length of the result: 20 characters of prefix, two parentheses and 24
        // for HotelOffer.PolicyDetails.
        return buildString(46) {
            append("GeneratedJsonAdapter")
            append('(')
            append("HotelOffer.PolicyDetails")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PolicyDetails {
        // Bit i stays set for each absent key, so those parameters take their defaults. With only
        // cancellation and guarantee present, mask0 ends as -1 and 0xffffffef and 0xfffffffe, so
        // bits 0 and 4 are clear and bits 1, 2, 3 and 5 still ask for defaults.
        var mask0 = -1
        reader.beginObject()
        var guarantee: GuaranteePolicy? = null
        var deposit: GuaranteePolicy? = null
        var prepay: GuaranteePolicy? = null
        var holdTime: GuaranteePolicy? = null
        var cancellation: CancellationPolicy? = null
        var checkInOut: CheckInOutPolicy? = null
        // A repeated key overwrites the earlier value and clears an already cleared bit, so the
        // last occurrence wins.
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `guarantee`
                    guarantee = nullableGuaranteePolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // `deposit`
                    deposit = nullableGuaranteePolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // `prepay`
                    prepay = nullableGuaranteePolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // `holdTime`
                    holdTime = nullableGuaranteePolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // `cancellation`
                    cancellation = nullableCancellationPolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // `checkInOut`
                    checkInOut = nullableCheckInOutPolicyAdapter.fromJson(reader)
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
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PolicyDetails> = this.constructorRef ?: PolicyDetails::class.java.getDeclaredConstructor(GuaranteePolicy::class.java,
                GuaranteePolicy::class.java, GuaranteePolicy::class.java, GuaranteePolicy::class.java,
                CancellationPolicy::class.java, CheckInOutPolicy::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments go in the same order as the types above, with null for the marker.
        return localConstructor.newInstance(guarantee, deposit, prepay, holdTime, cancellation, checkInOut, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PolicyDetails?) {
        // Null has to be handled by wrapping this adapter with nullSafe; here it is rejected
        // outright.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guarantee")
        // Null properties still have their names written; whether the null value appears depends
        // on the writer's null handling.
        nullableGuaranteePolicyAdapter.toJson(writer, value.guarantee)
        writer.name("deposit")
        nullableGuaranteePolicyAdapter.toJson(writer, value.deposit)
        writer.name("prepay")
        nullableGuaranteePolicyAdapter.toJson(writer, value.prepay)
        writer.name("holdTime")
        nullableGuaranteePolicyAdapter.toJson(writer, value.holdTime)
        writer.name("cancellation")
        nullableCancellationPolicyAdapter.toJson(writer, value.cancellation)
        writer.name("checkInOut")
        nullableCheckInOutPolicyAdapter.toJson(writer, value.checkInOut)
        writer.endObject()
    }

    /**
     * Volatile so a constructor stored by one thread is visible to others, which then skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PolicyDetails>? = null
}
