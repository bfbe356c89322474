/*
 * Maps a JSON object to HotelOffer.CancellationPolicy and back through Moshi, for six fields: four
 * strings, a nullable Int and a nested HotelOffer.TextWithLanguageType that its own adapter reads.
 * Reading tracks the names present in mask0 and builds the object through a cached
 * default-argument constructor, and writing emits the six fields in options order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOffer_CancellationPolicyJsonAdapter(moshi: Moshi) :
	JsonAdapter<HotelOffer.CancellationPolicy>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("type",
			"amount",
			"numberOfNights",
			"percentage",
			"deadline",
			"description")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "type")

	/**
	 * The boxed Integer type lets a JSON null come through as null, where a primitive int could
	 * not hold it.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
		moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfNights")

	private val nullableTextWithLanguageTypeAdapter:
			JsonAdapter<HotelOffer.TextWithLanguageType?> =
		moshi.adapter(HotelOffer.TextWithLanguageType::class.java,
			emptySet(),
			"description")

	@Volatile
	private var constructorRef: Constructor<HotelOffer.CancellationPolicy>? = null

	/**
	 * Capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class name and
	 * the closing parenthesis.
	 */
	override fun toString(): String = buildString(51) {
		append("GeneratedJsonAdapter(").append("HotelOffer.CancellationPolicy").append(')')
	}

	override fun fromJson(reader: JsonReader): HotelOffer.CancellationPolicy {
		var type: String? = null
		var amount: String? = null
		var numberOfNights: Int? = null
		var percentage: String? = null
		var deadline: String? = null
		var description: HotelOffer.TextWithLanguageType? = null
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index of the matched name in options, or -1 for a name that
			// is not listed. A name repeated in the input is read again, and the later value wins.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					type = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffeL.toInt()
				}
				1 -> {
					amount = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffdL.toInt()
				}
				2 -> {
					numberOfNights = nullableIntAdapter.fromJson(reader)
					// Each branch clears the bit at its option index: 0xfffffffb is all bits with
					// bit 2 cleared, which marks numberOfNights as present.
					mask0 = mask0 and 0xfffffffbL.toInt()
				}
				3 -> {
					percentage = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7L.toInt()
				}
				4 -> {
					deadline = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffefL.toInt()
				}
				5 -> {
					description = nullableTextWithLanguageTypeAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdfL.toInt()
				}
			}
		}
		reader.endObject()
		@Suppress("DEPRECATION")
		var constructorRef = constructorRef
		if (constructorRef == null) {
			// The parameter types must match the constructor in declaration order, ending with the
			// Int mask and the marker type, and Integer stands for the nullable Int field. A
			// mismatch throws NoSuchMethodException on the first parse.
			constructorRef = HotelOffer.CancellationPolicy::class.java.getDeclaredConstructor(
				String::class.java, String::class.java, Integer::class.java, String::class.java,
				String::class.java, HotelOffer.TextWithLanguageType::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = constructorRef
		}
		return constructorRef.newInstance(type,
			amount,
			numberOfNights,
			percentage,
			deadline,
			description,
			mask0,
			null)
	}

	override fun toJson(writer: JsonWriter, value: HotelOffer.CancellationPolicy?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		nullableStringAdapter.toJson(writer, value.type)
		writer.name("amount")
		nullableStringAdapter.toJson(writer, value.amount)
		writer.name("numberOfNights")
		nullableIntAdapter.toJson(writer, value.numberOfNights)
		writer.name("percentage")
		nullableStringAdapter.toJson(writer, value.percentage)
		writer.name("deadline")
		nullableStringAdapter.toJson(writer, value.deadline)
		writer.name("description")
		nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)
		writer.endObject()
	}
}
