/*
 * Converts between JSON objects and HotelOffer.BaseTotalAmount with Moshi, for the two string
 * fields base and total. fromJson records which names appeared in a bit mask and passes the values
 * and the mask to a constructor that is looked up once and cached, while toJson writes both fields
 * in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOffer_BaseTotalAmountJsonAdapter(moshi: Moshi) :
	JsonAdapter<HotelOffer.BaseTotalAmount>() {
	/**
	 * The index order here drives the result of selectName, the when branches and the mask bits:
	 * base is 0 and total is 1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("base", "total")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "base")

	@Volatile
	private var constructorRef: Constructor<HotelOffer.BaseTotalAmount>? = null

	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(").append("HotelOffer.BaseTotalAmount").append(')')
	}

	override fun fromJson(reader: JsonReader): HotelOffer.BaseTotalAmount {
		var base: String? = null
		var total: String? = null
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					base = nullableStringAdapter.fromJson(reader)
					// Clearing bit 0 marks base as present. With only base in the input, mask0
					// ends as 0xfffffffe, so bit 1 stays set and total takes its default. An
					// explicit JSON null still clears the bit, which gives null instead of the
					// default.
					mask0 = mask0 and 0xfffffffeL.toInt()
				}
				1 -> {
					total = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffdL.toInt()
				}
			}
		}
		reader.endObject()
		@Suppress("DEPRECATION")
		var constructorRef = constructorRef
		if (constructorRef == null) {
			constructorRef = HotelOffer.BaseTotalAmount::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = constructorRef
		}
		return constructorRef.newInstance(base, total, mask0, null)
	}

	override fun toJson(writer: JsonWriter, value: HotelOffer.BaseTotalAmount?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("base")
		nullableStringAdapter.toJson(writer, value.base)
		writer.name("total")
		nullableStringAdapter.toJson(writer, value.total)
		writer.endObject()
	}
}
