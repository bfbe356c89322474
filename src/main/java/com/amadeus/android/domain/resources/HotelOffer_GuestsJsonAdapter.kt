/*
 * Reads and writes HotelOffer.Guests as a JSON object holding an adults count and a childAges list
 * of integers. Unknown keys are skipped and each known key clears one bit in a mask. The mask
 * tells the reflected constructor which parameters fall back to defaults.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelOffer_GuestsJsonAdapter(moshi: Moshi) : JsonAdapter<HotelOffer.Guests>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adults", "childAges")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "adults")

  /**
   * Types.newParameterizedType builds the List<Integer> type, so Moshi supplies a list adapter
   * whose elements decode as boxed Int.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "childAges")

  @Volatile
  private var constructorRef: Constructor<HotelOffer.Guests>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("HotelOffer.Guests").append(')')
  }

  override fun fromJson(reader: JsonReader): HotelOffer.Guests {
    var adults: Int? = null
    var childAges: List<Int>? = null
    // Only bit 0 for adults and bit 1 for childAges are used; an empty JSON object keeps -1, and
    // both parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          adults = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          childAges = this.nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // List::class.java is the erased parameter type, matching the constructor's List parameter.
    val localConstructor: Constructor<HotelOffer.Guests> = this.constructorRef ?:
        HotelOffer.Guests::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter slot.
    return localConstructor.newInstance(adults, childAges, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HotelOffer.Guests?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adults")
    this.nullableIntAdapter.toJson(writer, value.adults)
    writer.name("childAges")
    this.nullableListOfIntAdapter.toJson(writer, value.childAges)
    writer.endObject()
  }
}
