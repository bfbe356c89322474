/*
 * Maps PricingOptions to and from a JSON object holding four flags and two string lists. Reading
 * matches each key by its index in options and decodes the flags through a non-null Boolean
 * adapter that turns an explicit JSON null into an error. Both lists share one nullable list
 * adapter, and every key present clears a bit in a mask. The mask lets a cached reflective
 * constructor apply declared defaults to absent keys, while writing always emits all six keys in
 * the same order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.FlightOfferSearch.PricingOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOfferSearch_PricingOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PricingOptions>() {
    /**
     * Indices 0 to 5 here are both the branch numbers in fromJson and the bit positions cleared in
     * mask0, so adding or moving a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("includedCheckedBagsOnly",
            "fareType", "corporateCodes", "refundableFare", "noRestrictionFare", "noPenaltyFare")

    /**
     * All four flags use this one adapter; because it is typed non-null, each call site turns a
     * returned null into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "includedCheckedBagsOnly")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "fareType")

    @Volatile
    private var constructorRef: Constructor<PricingOptions>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FlightOfferSearch.PricingOptions").append(')') }

    override fun fromJson(reader: JsonReader): PricingOptions {
        // These false starting values count only when the key is present and parsed; for an absent
        // key the mask bit stays set and the constructor uses the declared default instead of the
        // passed false.
        var includedCheckedBagsOnly: Boolean = false
        var fareType: List<String>? = null
        var corporateCodes: List<String>? = null
        var refundableFare: Boolean = false
        var noRestrictionFare: Boolean = false
        var noPenaltyFare: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for this flag throws the error built by Util.unexpectedNull
                    // and ends the whole read, while a missing key is accepted.
                    includedCheckedBagsOnly = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("includedCheckedBagsOnly",
                                    "includedCheckedBagsOnly", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fareType = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // This uses the same adapter as fareType; a JSON null here stores null and
                    // still clears bit 2, so the declared default is not applied.
                    corporateCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    refundableFare = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refundableFare", "refundableFare",
                                    reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    noRestrictionFare = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("noRestrictionFare", "noRestrictionFare",
                                    reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    noPenaltyFare = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("noPenaltyFare", "noPenaltyFare", reader)
                    // Bit 5 is the last one used; with all six keys present, mask0 is -1 with its
                    // low six bits cleared, which is 0xffffffc0, and no defaults apply.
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
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<PricingOptions> = this.constructorRef ?:
                PricingOptions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
                includedCheckedBagsOnly,
                fareType,
                corporateCodes,
                refundableFare,
                noRestrictionFare,
                noPenaltyFare,
                mask0,
                null
        )
    }

    /**
     * The flags and lists are written from the object as they are, with nothing here depending on
     * which keys the original JSON held.
     */
    override fun toJson(writer: JsonWriter, value: PricingOptions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("includedCheckedBagsOnly")
        booleanAdapter.toJson(writer, value.includedCheckedBagsOnly)
        writer.name("fareType")
        nullableListOfStringAdapter.toJson(writer, value.fareType)
        writer.name("corporateCodes")
        nullableListOfStringAdapter.toJson(writer, value.corporateCodes)
        writer.name("refundableFare")
        booleanAdapter.toJson(writer, value.refundableFare)
        writer.name("noRestrictionFare")
        booleanAdapter.toJson(writer, value.noRestrictionFare)
        writer.name("noPenaltyFare")
        booleanAdapter.toJson(writer, value.noPenaltyFare)
        writer.endObject()
    }
}
