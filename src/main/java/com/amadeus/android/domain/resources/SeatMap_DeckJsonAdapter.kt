/*
 * Converts SeatMap.Deck to and from a JSON object with "deckType" and "deckConfiguration", reading
 * the string through a nullable String adapter and the nested object through the adapter Moshi
 * supplies for SeatMap.DeckConfiguration. fromJson records which keys were present in a bitmask
 * and passes it, together with null for the marker, to the reflective default-arguments
 * constructor cached in constructorRef. toJson writes both keys, even when their values are null.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JSON adapter for [SeatMap.Deck] with Moshi.
 */
public class SeatMap_DeckJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeatMap.Deck>() {
  /**
   * Capacity 34 equals 21 prefix characters plus 12 for "SeatMap.Deck" plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SeatMap.Deck").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("deckType", "deckConfiguration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deckType")

  private val nullableDeckConfigurationAdapter: JsonAdapter<SeatMap.DeckConfiguration?> =
      moshi.adapter(SeatMap.DeckConfiguration::class.java, emptySet(), "deckConfiguration")

  @Volatile
  private var constructorRef: Constructor<SeatMap.Deck>? = null

  public override fun fromJson(reader: JsonReader): SeatMap.Deck {
    var mask0 = -1
    var deckType: String? = null
    var deckConfiguration: SeatMap.DeckConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped with their values; a repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          deckType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deckConfiguration = nullableDeckConfigurationAdapter.fromJson(reader)
          // A JSON null still clears the bit, so the constructor receives null rather than the
          // property default.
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
    // Parameter types must mirror the synthetic constructor: both properties, the int mask, then
    // the marker.
    val localConstructor: Constructor<SeatMap.Deck> = this.constructorRef ?:
        SeatMap.Deck::class.java.getDeclaredConstructor(String::class.java,
        SeatMap.DeckConfiguration::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        deckType,
        deckConfiguration,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SeatMap.Deck?) {
    // Null is rejected here; a wrapper from nullSafe() is needed for nullable output.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deckType")
    nullableStringAdapter.toJson(writer, value.deckType)
    writer.name("deckConfiguration")
    nullableDeckConfigurationAdapter.toJson(writer, value.deckConfiguration)
    writer.endObject()
  }
}
