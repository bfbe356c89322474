/*
 * Reads and writes SeatMap.AmenitySeat as a JSON object with five keys: legSpace, spaceUnit, tilt,
 * amenityType and medias. fromJson walks the object once and stores each matched key's value. Each
 * match clears the key's bit in mask0, and the mask then picks which constructor parameters fall
 * back to defaults. One string delegate serves all three string keys, and list decoding is handed
 * to a parameterized List<SeatMap.Media> adapter from the same Moshi instance.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeatMap_AmenitySeatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.AmenitySeat>() {
  /**
   * The positions 0 to 4 here match the when branches and bits 0 to 4 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("legSpace", "spaceUnit", "tilt",
      "amenityType", "medias")

  /**
   * Object Integer is used so that a JSON null can decode to null instead of failing as a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "legSpace")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spaceUnit")

  /**
   * Each element is decoded by whatever adapter the Moshi instance supplies for SeatMap.Media.
   */
  private val nullableListOfMediaAdapter: JsonAdapter<List<SeatMap.Media>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeatMap.Media::class.java),
      emptySet(), "medias")

  /**
   * The same cached-constructor pattern is used for each SeatMap type.
   */
  @Volatile
  private var constructorRef: Constructor<SeatMap.AmenitySeat>? = null

  /**
   * The capacity of 41 is 21 for the prefix, 19 for "SeatMap.AmenitySeat" and 1 for the bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SeatMap.AmenitySeat").append(')')
  }

  override fun fromJson(reader: JsonReader): SeatMap.AmenitySeat {
    var legSpace: Int? = null
    var spaceUnit: String? = null
    var tilt: String? = null
    var amenityType: String? = null
    var medias: List<SeatMap.Media>? = null
    // An example: if legSpace and medias are present, mask0 becomes -1 and 0xfffffffe and
    // 0xffffffef, which is 0xffffffee. Bits 1 to 3 stay set, so spaceUnit, tilt and amenityType
    // take their defaults.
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
          legSpace = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          spaceUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // This reuses the string delegate; only the target variable and the cleared bit differ
          // from the spaceUnit branch.
          tilt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          amenityType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          medias = nullableListOfMediaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The parameter types follow the property order Integer, String, String, String, List, then
    // the mask and the marker; reordering properties in SeatMap.AmenitySeat requires matching
    // changes here and in newInstance below.
    val localConstructor: Constructor<SeatMap.AmenitySeat> =
        this.constructorRef ?: SeatMap.AmenitySeat::class.java.getDeclaredConstructor(
            Integer::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A List of any element type satisfies the raw List parameter, so the element type is checked
    // only by the delegate adapter.
    return localConstructor.newInstance(
        legSpace,
        spaceUnit,
        tilt,
        amenityType,
        medias,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatMap.AmenitySeat?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order, whatever order they were read in.
    writer.beginObject()
    writer.name("legSpace")
    nullableIntAdapter.toJson(writer, value.legSpace)
    writer.name("spaceUnit")
    nullableStringAdapter.toJson(writer, value.spaceUnit)
    writer.name("tilt")
    nullableStringAdapter.toJson(writer, value.tilt)
    writer.name("amenityType")
    nullableStringAdapter.toJson(writer, value.amenityType)
    writer.name("medias")
    nullableListOfMediaAdapter.toJson(writer, value.medias)
    writer.endObject()
  }
}
