/*
 * Converts PointOfInterest objects to and from JSON objects with six keys, and hands string, list
 * and geo-code values to adapters taken from the Moshi instance. Reading stores each value in a
 * local variable and records in a bitmask which keys appeared. It then builds the object through a
 * reflective constructor that takes those values plus the mask, so keys that were absent fall back
 * to the class defaults. Writing emits all six keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointOfInterestJsonAdapter(moshi: Moshi) : JsonAdapter<PointOfInterest>() {
  /**
   * The position of each name in this list is the value selectName returns and the case fromJson
   * matches, so reordering names here means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "subType", "name",
      "geoCode", "category", "tags")

  /**
   * One string adapter serves type, subType, name and category; the last argument only names the
   * property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableGeoCodeAdapter: JsonAdapter<PointOfInterest.GeoCode?> =
      moshi.adapter(PointOfInterest.GeoCode::class.java, emptySet(), "geoCode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Volatile so that a constructor found by one thread is seen by others; a race only repeats the
   * lookup, which yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PointOfInterest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PointOfInterest").append(')') }

  override fun fromJson(reader: JsonReader): PointOfInterest {
    var type: String? = null
    var subType: String? = null
    var name: String? = null
    var geoCode: PointOfInterest.GeoCode? = null
    var category: String? = null
    var tags: List<String>? = null
    // Each bit still set tells the defaults constructor to use the property's default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped together with their value, so unknown fields
      // never fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Each case clears its own bit, even when the JSON value is null, so an explicit null is
          // passed through rather than replaced by a default. For input with only name and tags,
          // mask0 ends as -1 with bits 2 and 5 cleared, 0xffffffdb, so the other four parameters
          // take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          geoCode = nullableGeoCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor taking the six values, the int mask and the marker is looked up once and
    // then reused from constructorRef.
    val localConstructor: Constructor<PointOfInterest> = this.constructorRef
        ?: PointOfInterest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, PointOfInterest.GeoCode::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, with bit 0 of mask0 standing for type;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        type,
        subType,
        name,
        geoCode,
        category,
        tags,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PointOfInterest?) {
    // Null values are not written here; callers that need them must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("geoCode")
    nullableGeoCodeAdapter.toJson(writer, value.geoCode)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
