/*
 * Moshi conversion for HotelOffer.Commission: percentage and amount are read and written as
 * strings, and description as a nested HotelOffer.TextWithLanguageType. Unknown names are skipped,
 * the fields seen are tracked in mask0, and the object is built through a reflected constructor
 * that applies defaults for absent fields.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOffer_CommissionJsonAdapter(moshi: Moshi) : JsonAdapter<HotelOffer.Commission>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("percentage", "amount", "description")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "percentage")

	private val nullableTextWithLanguageTypeAdapter:
			JsonAdapter<HotelOffer.TextWithLanguageType?> =
		moshi.adapter(HotelOffer.TextWithLanguageType::class.java, emptySet(), "description")

	@Volatile
	private var constructorRef: Constructor<HotelOffer.Commission>? = null

	/**
	 * 43 is the exact length of the output: 21 for the prefix, 21 for HotelOffer.Commission and 1
	 * for the parenthesis.
	 */
	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("HotelOffer.Commission").append(')')
	}

	override fun fromJson(reader: JsonReader): HotelOffer.Commission {
		var percentage: String? = null
		var amount: String? = null
		var description: HotelOffer.TextWithLanguageType? = null
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue drops the whole value, nested objects and arrays included, so an
					// unknown key does not fail the parse.
					reader.skipValue()
				}
				0 -> {
					percentage = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffeL.toInt()
				}
				1 -> {
					amount = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffdL.toInt()
				}
				2 -> {
					description = nullableTextWithLanguageTypeAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffbL.toInt()
				}
			}
		}
		reader.endObject()
		@Suppress("DEPRECATION")
		var constructorRef = constructorRef
		if (constructorRef == null) {
			constructorRef = HotelOffer.Commission::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, HotelOffer.TextWithLanguageType::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = constructorRef
		}
		// The trailing null fills the marker parameter. If description is absent, bit 2 of mask0
		// stays set, and the constructor uses the default for description.
		return constructorRef.newInstance(percentage, amount, description, mask0, null)
	}

	/**
	 * Writes percentage, amount and description in that order, and a null value throws instead of
	 * being written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value: HotelOffer.Commission?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("percentage")
		nullableStringAdapter.toJson(writer, value.percentage)
		writer.name("amount")
		nullableStringAdapter.toJson(writer, value.amount)
		writer.name("description")
		nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)
		writer.endObject()
	}
}
