/*
 * Reads and writes FlightOrder as a JSON object with six keys. One shared nullable String adapter
 * handles the three text fields, and separate list adapters handle associated records, travelers
 * and flight offers. fromJson matches each name to an index in the options table, stores the value
 * in a local and clears that field's bit in a mask; unmatched names are skipped along with their
 * values. After the object closes, the locals and the mask go to the Kotlin default-arguments
 * constructor, so only keys that appeared override defaults. toJson emits all six names in a fixed
 * order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOrder>() {
  /**
   * The order here fixes the indices selectName returns. Each index must match its branch and its
   * mask bit below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "queuingOfficeId",
      "associatedRecords", "travelers", "flightOffers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfAssociatedRecordAdapter:
      JsonAdapter<List<FlightOrder.AssociatedRecord>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlightOrder.AssociatedRecord::class.java), emptySet(), "associatedRecords")

  private val nullableListOfTravelerAdapter: JsonAdapter<List<FlightOrder.Traveler>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlightOrder.Traveler::class.java), emptySet(), "travelers")

  private val nullableListOfFlightOfferSearchAdapter: JsonAdapter<List<FlightOfferSearch>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlightOfferSearch::class.java), emptySet(), "flightOffers")

  @Volatile
  private var constructorRef: Constructor<FlightOrder>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FlightOrder"})"

  override fun fromJson(reader: JsonReader): FlightOrder {
    reader.beginObject()
    var type: String? = null
    var id: String? = null
    var queuingOfficeId: String? = null
    var associatedRecords: List<FlightOrder.AssociatedRecord>? = null
    var travelers: List<FlightOrder.Traveler>? = null
    var flightOffers: List<FlightOfferSearch>? = null
    // Each cleared bit tells the default-args constructor that the value was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A repeated key overwrites the earlier value; its bit is already clear, so the mask
          // does not change.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          queuingOfficeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          associatedRecords = nullableListOfAssociatedRecordAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          travelers = nullableListOfTravelerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          flightOffers = nullableListOfFlightOfferSearchAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<FlightOrder> = this.constructorRef ?:
        FlightOrder::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The argument order must match the constructor signature looked up above. The trailing null
    // fills the marker parameter that selects the synthetic overload.
    return localConstructor.newInstance(
        type,
        id,
        queuingOfficeId,
        associatedRecords,
        travelers,
        flightOffers,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOrder?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("queuingOfficeId")
    nullableStringAdapter.toJson(writer, value.queuingOfficeId)
    writer.name("associatedRecords")
    nullableListOfAssociatedRecordAdapter.toJson(writer, value.associatedRecords)
    writer.name("travelers")
    nullableListOfTravelerAdapter.toJson(writer, value.travelers)
    writer.name("flightOffers")
    nullableListOfFlightOfferSearchAdapter.toJson(writer, value.flightOffers)
    writer.endObject()
  }
}
