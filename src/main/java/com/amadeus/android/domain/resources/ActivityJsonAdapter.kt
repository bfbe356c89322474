/*
 * Converts Activity objects to and from JSON with Moshi, handing each property to an adapter taken
 * from the Moshi instance given to the constructor. Reading matches each name against a fixed
 * option table and keeps every value in a local. It records in a bit mask which optional
 * properties were present, then builds the Activity through a reflective constructor that takes
 * that mask and is cached after its first lookup. Writing emits all eleven properties in a fixed
 * order. Nested GeoCode and ElementaryPrice values go through the adapters Moshi resolves for
 * those types.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityJsonAdapter(moshi: Moshi) : JsonAdapter<Activity>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for id
     * through 10 for pictures, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "type",
        "name",
        "shortDescription",
        "description",
        "geoCode",
        "rating",
        "bookingLink",
        "minimumDuration",
        "price",
        "pictures")

    /**
     * One non-null String adapter serves id, type and name; fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shortDescription")

    private val nullableGeoCodeAdapter: JsonAdapter<Activity.GeoCode?> =
        moshi.adapter(Activity.GeoCode::class.java, emptySet(), "geoCode")

    private val nullableElementaryPriceAdapter: JsonAdapter<Activity.ElementaryPrice?> =
        moshi.adapter(Activity.ElementaryPrice::class.java, emptySet(), "price")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "pictures")

    /**
     * Filled lazily by fromJson and volatile, so a constructor stored by one thread is seen by
     * others; two threads arriving at once may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Activity>? = null

    /**
     * A capacity of 30 is the exact length of the built text: 21 for the prefix, 8 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Activity").append(')')
    }

    override fun fromJson(reader: JsonReader): Activity {
        // All bits start set, and a set bit means the matching parameter was not seen. Cases 3 to
        // 10 clear bits 3 to 10, so JSON holding only id, type, name and price leaves mask0 at
        // 0xfffffdff, with only bit 9 cleared.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var description: String? = null
        var geoCode: Activity.GeoCode? = null
        var rating: String? = null
        var bookingLink: String? = null
        var minimumDuration: String? = null
        var price: Activity.ElementaryPrice? = null
        var pictures: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, nested objects
                    // included, so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required name fails here at once, while an
                    // absent name fails only after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                3 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept and the constructor does not apply a default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    geoCode = nullableGeoCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    bookingLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    minimumDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    price = nullableElementaryPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    pictures = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the eleven properties, the int mask and a marker; a set
        // mask bit lets it supply the parameter's default instead of the passed value.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Activity> = this.constructorRef ?:
            Activity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Activity.GeoCode::class.java, String::class.java, String::class.java,
                String::class.java, Activity.ElementaryPrice::class.java, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required names that were never seen throw missingProperty here, before any instance is
        // created; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            shortDescription,
            description,
            geoCode,
            rating,
            bookingLink,
            minimumDuration,
            price,
            pictures,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Activity?) {
        // A null at the top level is rejected; callers that need to write null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties are passed to the writer even when null, so the writer's own null
        // setting decides whether their names appear.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value.shortDescription)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("geoCode")
        nullableGeoCodeAdapter.toJson(writer, value.geoCode)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("bookingLink")
        nullableStringAdapter.toJson(writer, value.bookingLink)
        writer.name("minimumDuration")
        nullableStringAdapter.toJson(writer, value.minimumDuration)
        writer.name("price")
        nullableElementaryPriceAdapter.toJson(writer, value.price)
        writer.name("pictures")
        nullableListOfStringAdapter.toJson(writer, value.pictures)
        writer.endObject()
    }
}
