/*
 * Converts HotelOffer.PaymentPolicy to and from a JSON object with the keys creditCards and
 * method, passing each value to a nullable adapter taken from Moshi at construction. fromJson
 * records in a bit mask which keys appeared and builds the result through the Kotlin
 * default-arguments constructor, which is found by reflection once and cached in constructorRef,
 * while toJson writes both keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.PaymentPolicy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_PaymentPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentPolicy>() {

    /**
     * selectName returns a key's position in this list, 0 for creditCards and 1 for method, or -1
     * for any other key, and the when branches and mask bits follow that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creditCards", "method")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "creditCards")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "method")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter")
            append('(')
            append("HotelOffer.PaymentPolicy")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaymentPolicy {
        // Every bit starts set and bit i is cleared when the key at position i is read; a bit
        // still set makes the defaults constructor use that parameter's declared default, so input
        // holding only method leaves bit 0 set and creditCards takes its default.
        var mask0 = -1
        reader.beginObject()
        var creditCards: List<String>? = null
        var method: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `creditCards`
                    creditCards = nullableListOfStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is stored instead of the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // `method`
                    method = nullableStringAdapter.fromJson(reader)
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
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PaymentPolicy> = this.constructorRef ?:
            PaymentPolicy::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(creditCards, method, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PaymentPolicy?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creditCards")
        nullableListOfStringAdapter.toJson(writer, value.creditCards)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value.method)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PaymentPolicy>? = null
}
