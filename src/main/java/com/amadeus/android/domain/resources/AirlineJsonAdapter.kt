/*
 * Converts Airline to and from a JSON object of five optional strings: type, iataCode, icaoCode,
 * businessName and commonName. One nullable string adapter reads and writes every field. fromJson
 * fills locals and clears one mask bit for each key it finds. It then hands the values, the mask
 * and a marker to a cached reflective constructor, which uses the class default for each field
 * whose bit is still set. toJson always writes all five names in the same order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AirlineJsonAdapter(moshi: Moshi) : JsonAdapter<Airline>() {

    /**
     * A name's position in this list is the index selectName returns and decides its mask bit,
     * from type at bit 0 to commonName at bit 4, so the list, the when branches and the
     * constructor arguments must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "iataCode", "icaoCode", "businessName",
            "commonName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Airline>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Airline").append(')') }

    override fun fromJson(reader: JsonReader): Airline {
        var type: String? = null
        var iataCode: String? = null
        var icaoCode: String? = null
        var businessName: String? = null
        var commonName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    iataCode = this.nullableStringAdapter.fromJson(reader)
                    // Worked case: an object with only iataCode and commonName clears bits 1 and
                    // 4, leaving mask0 at 0xffffffed, so type, icaoCode and businessName take
                    // their defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icaoCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    businessName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    commonName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types mirror the five String fields in declaration order, followed by the
        // int mask and the marker type; if they do not match, getDeclaredConstructor throws.
        @Suppress("LocalVariableName")
        val localConstructor = constructorRef ?:
        Airline::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(type, iataCode, icaoCode, businessName, commonName, mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: Airline?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("iataCode")
        this.nullableStringAdapter.toJson(writer, value.iataCode)
        writer.name("icaoCode")
        this.nullableStringAdapter.toJson(writer, value.icaoCode)
        writer.name("businessName")
        this.nullableStringAdapter.toJson(writer, value.businessName)
        writer.name("commonName")
        this.nullableStringAdapter.toJson(writer, value.commonName)
        writer.endObject()
    }
}
