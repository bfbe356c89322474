/*
 * Maps FlightOfferSearch.AirportInfo to and from a JSON object with the keys iataCode, terminal
 * and at, all nullable strings read and written by one shared String adapter. Reading clears one
 * mask bit for each key found and passes the mask to a cached defaults constructor, so missing
 * keys take the class defaults. Writing emits the three keys in the same order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightOfferSearch_AirportInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FlightOfferSearch.AirportInfo>() {
    /**
     * Indices 0, 1 and 2 select the branches in fromJson and the bits 0, 1 and 2 those branches
     * clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iataCode", "terminal", "at")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iataCode")

    // Cached synthetic defaults constructor (parameters, bit mask, marker)
    @Volatile
    private var constructorRef: Constructor<FlightOfferSearch.AirportInfo>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(FlightOfferSearch.AirportInfo)")
    }

    override fun fromJson(reader: JsonReader): FlightOfferSearch.AirportInfo {
        var iataCode: String? = null
        var terminal: String? = null
        var at: String? = null
        // Example: an object holding only terminal clears bit 1 (AND with 0xfffffffd), so iataCode
        // and at keep bits 0 and 2 set and receive their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iataCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is found once by reflection and stored in the volatile field, and later
        // reads reuse it.
        val localConstructor: Constructor<FlightOfferSearch.AirportInfo> = this.constructorRef
            ?: FlightOfferSearch.AirportInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(iataCode, terminal, at, mask0, null)
    }

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FlightOfferSearch.AirportInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("iataCode")
        nullableStringAdapter.toJson(writer, value.iataCode)

        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value.terminal)

        writer.name("at")
        nullableStringAdapter.toJson(writer, value.at)

        writer.endObject()
    }
}
