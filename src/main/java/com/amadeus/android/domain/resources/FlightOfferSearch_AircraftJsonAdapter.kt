/*
 * Reads and writes FlightOfferSearch.Aircraft as a JSON object with a single code key. A one-bit
 * mask records whether code was seen, and a cached defaults constructor applies the class default
 * when it was not. Unknown keys are skipped on reading.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOfferSearch_AircraftJsonAdapter(moshi: Moshi) : JsonAdapter<FlightOfferSearch.Aircraft>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    // Cached synthetic defaults constructor (parameters, bit mask, marker)
    @Volatile
    private var constructorRef: Constructor<FlightOfferSearch.Aircraft>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(FlightOfferSearch.Aircraft)")
    }

    override fun fromJson(reader: JsonReader): FlightOfferSearch.Aircraft {
        var code: String? = null
        // Bit 0 stays set when code is absent, so the constructor uses Aircraft's default; an
        // explicit JSON null clears the bit and passes null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the one String parameter, the Int mask and the marker type, cached
        // after the first lookup.
        val localConstructor: Constructor<FlightOfferSearch.Aircraft> = this.constructorRef
            ?: FlightOfferSearch.Aircraft::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(code, mask0, null)
    }

    /**
     * Throws on a null value instead of writing JSON null, so callers with nullable values need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FlightOfferSearch.Aircraft?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.endObject()
    }
}
