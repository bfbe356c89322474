/*
 * Reads and writes HotelOffer.CheckInOutPolicy as a JSON object through Moshi: checkIn and
 * checkOut as strings, each paired with a HotelOffer.TextWithLanguageType description. fromJson
 * fills locals, records the fields it sees in mask0, then calls a default-argument constructor
 * that is looked up once and kept in constructorRef. toJson writes all four fields.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOffer_CheckInOutPolicyJsonAdapter(moshi: Moshi) :
	JsonAdapter<HotelOffer.CheckInOutPolicy>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("checkIn", "checkInDescription", "checkOut", "checkOutDescription")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "checkIn")

	/**
	 * One adapter serves both description fields, just as nullableStringAdapter serves checkIn and
	 * checkOut.
	 */
	private val nullableTextWithLanguageTypeAdapter:
			JsonAdapter<HotelOffer.TextWithLanguageType?> =
		moshi.adapter(HotelOffer.TextWithLanguageType::class.java,
			emptySet(),
			"checkInDescription")

	@Volatile
	private var constructorRef: Constructor<HotelOffer.CheckInOutPolicy>? = null

	override fun toString(): String = buildString(49) {
		append("GeneratedJsonAdapter(").append("HotelOffer.CheckInOutPolicy").append(')')
	}

	override fun fromJson(reader: JsonReader): HotelOffer.CheckInOutPolicy {
		var checkIn: String? = null
		var checkInDescription: HotelOffer.TextWithLanguageType? = null
		var checkOut: String? = null
		var checkOutDescription: HotelOffer.TextWithLanguageType? = null
		// mask0 starts with every bit set, so every field counts as absent, and any bit still set
		// at construction makes that parameter take its default. With only checkOut in the input,
		// mask0 is 0xfffffffb and the other three fields get their defaults.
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
					checkIn = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffeL.toInt()
				}
				1 -> {
					checkInDescription = nullableTextWithLanguageTypeAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffdL.toInt()
				}
				2 -> {
					checkOut = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffbL.toInt()
				}
				3 -> {
					checkOutDescription = nullableTextWithLanguageTypeAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7L.toInt()
				}
			}
		}
		reader.endObject()
		// The volatile field is read into a local once, so the null check and the later use see
		// the same reference. If two threads race, each does the lookup and stores its own result.
		@Suppress("DEPRECATION")
		var constructorRef = constructorRef
		if (constructorRef == null) {
			constructorRef = HotelOffer.CheckInOutPolicy::class.java.getDeclaredConstructor(
				String::class.java, HotelOffer.TextWithLanguageType::class.java, String::class.java,
				HotelOffer.TextWithLanguageType::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = constructorRef
		}
		return constructorRef.newInstance(checkIn,
			checkInDescription,
			checkOut,
			checkOutDescription,
			mask0,
			null)
	}

	override fun toJson(writer: JsonWriter, value: HotelOffer.CheckInOutPolicy?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All four names are written even when a value is null, and the writer's serializeNulls
		// setting decides whether a null pair appears in the output.
		writer.beginObject()
		writer.name("checkIn")
		nullableStringAdapter.toJson(writer, value.checkIn)
		writer.name("checkInDescription")
		nullableTextWithLanguageTypeAdapter.toJson(writer, value.checkInDescription)
		writer.name("checkOut")
		nullableStringAdapter.toJson(writer, value.checkOut)
		writer.name("checkOutDescription")
		nullableTextWithLanguageTypeAdapter.toJson(writer, value.checkOutDescription)
		writer.endObject()
	}
}
