/*
 * Converts JSON objects to and from FlightOrder.Traveler using Moshi, handing the nested name,
 * contact and document-list values to adapters obtained from the same Moshi instance. fromJson
 * tracks present keys in a bitmask and builds the result through a cached reflected constructor
 * that gives absent properties their defaults. toJson writes the five keys in table order,
 * delegating nested values to the same adapters.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [FlightOrder.Traveler].
 *
 * @see FlightOrder.Traveler
 */
internal class FlightOrder_TravelerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlightOrder.Traveler>() {

  /**
   * Each key's index is the bit it clears: id 0, dateOfBirth 1, name 2, contact 3, documents 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dateOfBirth", "name",
      "contact", "documents")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")
  private val nullableNameAdapter: JsonAdapter<FlightOrder.Name?> =
      moshi.adapter<FlightOrder.Name?>(FlightOrder.Name::class.java, emptySet(), "name")
  private val nullableContactAdapter: JsonAdapter<FlightOrder.Contact?> =
      moshi.adapter<FlightOrder.Contact?>(FlightOrder.Contact::class.java, emptySet(), "contact")
  /**
   * The element type must be given explicitly because List erases it at runtime. Without it, Moshi
   * could not pick the right adapter for the elements.
   */
  private val nullableListOfDocumentAdapter: JsonAdapter<List<FlightOrder.Document>?> =
      moshi.adapter<List<FlightOrder.Document>?>(Types.newParameterizedType(List::class.java,
      FlightOrder.Document::class.java), emptySet(), "documents")

  @Volatile
  private var constructorRef: Constructor<FlightOrder.Traveler>? = null

  override fun fromJson(reader: JsonReader): FlightOrder.Traveler {
    // Example: input holding only "id" and "documents" gives -1 & 0xFFFFFFFE & 0xFFFFFFEF =
    // 0xFFFFFFEE. That leaves bits 1 to 3 set, so dateOfBirth, name and contact take their
    // defaults.
    var mask0 = -1
    var id: String? = null
    var dateOfBirth: String? = null
    var name: FlightOrder.Name? = null
    var contact: FlightOrder.Contact? = null
    var documents: List<FlightOrder.Document>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Nested objects and arrays under unknown keys are skipped whole by skipValue.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFE.toInt()
        }
        1 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFD.toInt()
        }
        2 -> {
          name = nullableNameAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFB.toInt()
        }
        3 -> {
          contact = nullableContactAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFF7.toInt()
        }
        4 -> {
          documents = nullableListOfDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()
    // List::class.java is used because the constructor's parameter type is erased to the raw List.
    // The int mask and the marker come after the five properties.
    val localConstructor: Constructor<FlightOrder.Traveler> = constructorRef ?:
       FlightOrder.Traveler::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        FlightOrder.Name::class.java, FlightOrder.Contact::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
    }
    return localConstructor.newInstance(id, dateOfBirth, name, contact, documents, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: FlightOrder.Traveler?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nested values are written in place by their adapters. A null name, contact or document list
    // goes through the nullable adapter like the strings do.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("name")
    nullableNameAdapter.toJson(writer, value.name)
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value.contact)
    writer.name("documents")
    nullableListOfDocumentAdapter.toJson(writer, value.documents)
    writer.endObject()
  }

  /**
   * The capacity of 42 matches the 21-character prefix, the 20-character type name and ')'.
   */
  override fun toString(): String = StringBuilder(42)
      .append("GeneratedJsonAdapter(").append("FlightOrder.Traveler").append(')')
      .toString()
}
