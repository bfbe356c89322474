/*
 * Maps FlightOrder.AssociatedRecord to and from a JSON object of four string fields, all handled
 * by one nullable String adapter. fromJson accepts names in any order, keeps the last value for a
 * repeated name and clears the bit for each name it sees. The constructor then applies declared
 * defaults to every field whose bit is still set. The reflective constructor is looked up on first
 * use and kept in constructorRef for later calls. toJson writes the four names back in options
 * order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOrder_AssociatedRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOrder.AssociatedRecord>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("reference", "creationDateTime", "originSystemCode",
      "flightOfferId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<FlightOrder.AssociatedRecord>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FlightOrder.AssociatedRecord"})"

  override fun fromJson(reader: JsonReader): FlightOrder.AssociatedRecord {
    reader.beginObject()
    var reference: String? = null
    var creationDateTime: String? = null
    var originSystemCode: String? = null
    var flightOfferId: String? = null
    // Each cleared bit tells the default-args constructor that the value was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          creationDateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          originSystemCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          flightOfferId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The listed parameter types must match the constructor exactly: four Strings, then the mask
    // int and the marker. Otherwise getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<FlightOrder.AssociatedRecord> = this.constructorRef ?:
        FlightOrder.AssociatedRecord::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        reference,
        creationDateTime,
        originSystemCode,
        flightOfferId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlightOrder.AssociatedRecord?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("creationDateTime")
    nullableStringAdapter.toJson(writer, value.creationDateTime)
    writer.name("originSystemCode")
    nullableStringAdapter.toJson(writer, value.originSystemCode)
    writer.name("flightOfferId")
    nullableStringAdapter.toJson(writer, value.flightOfferId)
    writer.endObject()
  }
}
