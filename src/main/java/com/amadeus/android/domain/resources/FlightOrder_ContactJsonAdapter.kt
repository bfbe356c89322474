/*
 * Converts FlightOrder.Contact to and from a JSON object whose only known key is "phones", passing
 * the list contents to a Phone list adapter obtained from Moshi at construction. Other keys are
 * skipped. A missing phones key leaves bit 0 of the mask set, so the constructor uses the declared
 * default. toJson writes the single field back under the same name.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlightOrder_ContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightOrder.Contact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phones")

  private val nullableListOfPhoneAdapter: JsonAdapter<List<FlightOrder.Phone>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlightOrder.Phone::class.java),
      emptySet(), "phones")

  @Volatile
  private var constructorRef: Constructor<FlightOrder.Contact>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FlightOrder.Contact"})"

  override fun fromJson(reader: JsonReader): FlightOrder.Contact {
    reader.beginObject()
    var phones: List<FlightOrder.Phone>? = null
    // Each cleared bit tells the default-args constructor that the value was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phones = nullableListOfPhoneAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<FlightOrder.Contact> = this.constructorRef ?:
        FlightOrder.Contact::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        phones,
        mask0,
        null
    )
  }

  /**
   * Only a null Contact throws. A null phones list inside a non-null Contact is still passed to
   * the list adapter.
   */
  override fun toJson(writer: JsonWriter, value: FlightOrder.Contact?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phones")
    nullableListOfPhoneAdapter.toJson(writer, value.phones)
    writer.endObject()
  }
}
