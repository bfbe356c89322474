/*
 * Converts Hotel values to and from JSON objects for Moshi using sixteen keys, each read through
 * an adapter chosen by its type. fromJson visits the keys in any order and keeps each value in a
 * local. It clears the bit whose position equals the key's index in options, so the options order,
 * the when branches and the bit positions must stay aligned. The finished locals and the mask go
 * to Kotlin's default-arguments constructor, looked up once by reflection and cached. toJson
 * writes all sixteen names back in the options order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.HotelOffer.AddressType
import com.amadeus.android.domain.resources.HotelOffer.Hotel
import com.amadeus.android.domain.resources.HotelOffer.HotelContact
import com.amadeus.android.domain.resources.HotelOffer.HotelDistance
import com.amadeus.android.domain.resources.HotelOffer.MediaURI
import com.amadeus.android.domain.resources.HotelOffer.TextWithLanguageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_HotelJsonAdapter(moshi: Moshi) : JsonAdapter<Hotel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "hotelId", "chainCode",
            "brandCode", "dupeId", "name", "rating", "description", "amenities", "media", "cityCode",
            "latitude", "longitude", "hotelDistance", "address", "contact")

    /**
     * One adapter serves all seven string properties: type, hotelId, chainCode, brandCode, dupeId,
     * name and cityCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Uses the boxed Integer type so that rating can be null, unlike the primitive coordinates.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "rating")

    private val nullableTextWithLanguageTypeAdapter: JsonAdapter<TextWithLanguageType?> =
            moshi.adapter(TextWithLanguageType::class.java, emptySet(), "description")

    /**
     * The parameterized type lets Moshi convert each element as a String. The media adapter below
     * does the same for MediaURI elements.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "amenities")

    private val nullableListOfMediaURIAdapter: JsonAdapter<List<MediaURI>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MediaURI::class.java), emptySet(),
            "media")

    /**
     * Shared by latitude and longitude; neither accepts a JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "latitude")

    private val nullableHotelDistanceAdapter: JsonAdapter<HotelDistance?> =
            moshi.adapter(HotelDistance::class.java, emptySet(), "hotelDistance")

    private val nullableAddressTypeAdapter: JsonAdapter<AddressType?> =
            moshi.adapter(AddressType::class.java, emptySet(), "address")

    private val nullableHotelContactAdapter: JsonAdapter<HotelContact?> =
            moshi.adapter(HotelContact::class.java, emptySet(), "contact")

    /**
     * Set on the first fromJson call. Concurrent first calls may each look it up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Hotel>? = null

    /**
     * The capacity of 38 is the exact length: 21 for the prefix, 16 for the name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HotelOffer.Hotel").append(')')
    }

    public override fun fromJson(reader: JsonReader): Hotel {
        var type: String? = null
        var hotelId: String? = null
        var chainCode: String? = null
        var brandCode: String? = null
        var dupeId: String? = null
        var name: String? = null
        var rating: Int? = null
        var description: TextWithLanguageType? = null
        var amenities: List<String>? = null
        var media: List<MediaURI>? = null
        var cityCode: String? = null
        // Both coordinates start at 0.0 so that primitive doubles can be passed. When a key is
        // absent, its bit stays set and the constructor's default is used instead.
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var hotelDistance: HotelDistance? = null
        var address: AddressType? = null
        var contact: HotelContact? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 15 follow the options list. A repeated key overwrites the earlier
            // value, and its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    hotelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    chainCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    brandCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    dupeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    description = nullableTextWithLanguageTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    amenities = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    media = nullableListOfMediaURIAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // A null latitude, and likewise a null longitude below, raises a
                    // JsonDataException instead of being stored.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    hotelDistance = nullableHotelDistanceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    address = nullableAddressTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    contact = nullableHotelContactAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, including any nested object or array, leaves the
                    // reader at the next key, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types must match the declaration exactly. Both lists are passed as the raw List
        // class because generics are erased, rating is boxed, and the mask is a primitive int.
        // Otherwise getDeclaredConstructor throws.
        val localConstructor: Constructor<Hotel> = this.constructorRef
                ?: Hotel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, TextWithLanguageType::class.java, List::class.java,
                        List::class.java, String::class.java, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, HotelDistance::class.java, AddressType::class.java,
                        HotelContact::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, with the mask and a null marker
        // last. Example: reading only latitude and longitude clears bits 11 and 12, so mask0 is
        // -6145 and the other fourteen properties take their defaults.
        return localConstructor.newInstance(
                type,
                hotelId,
                chainCode,
                brandCode,
                dupeId,
                name,
                rating,
                description,
                amenities,
                media,
                cityCode,
                latitude,
                longitude,
                hotelDistance,
                address,
                contact,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Hotel?) {
        // Null input is refused here; a nullSafe() wrapper handles null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, in the same order as options, whatever its value; how a null
        // value appears depends on the nested adapter and the writer.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("hotelId")
        nullableStringAdapter.toJson(writer, value.hotelId)
        writer.name("chainCode")
        nullableStringAdapter.toJson(writer, value.chainCode)
        writer.name("brandCode")
        nullableStringAdapter.toJson(writer, value.brandCode)
        writer.name("dupeId")
        nullableStringAdapter.toJson(writer, value.dupeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("description")
        nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)
        writer.name("amenities")
        nullableListOfStringAdapter.toJson(writer, value.amenities)
        writer.name("media")
        nullableListOfMediaURIAdapter.toJson(writer, value.media)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value.cityCode)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("hotelDistance")
        nullableHotelDistanceAdapter.toJson(writer, value.hotelDistance)
        writer.name("address")
        nullableAddressTypeAdapter.toJson(writer, value.address)
        writer.name("contact")
        nullableHotelContactAdapter.toJson(writer, value.contact)
        writer.endObject()
    }
}
