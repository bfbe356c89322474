/*
 * Converts a CheckinLink to and from a JSON object whose four members are optional strings, and
 * one shared nullable-string adapter handles each of them. fromJson collects the values in
 * whatever order they appear and notes in a bit mask which ones were seen. It then builds the
 * object through a cached reflected constructor, and toJson writes the members in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckinLinkJsonAdapter(moshi: Moshi) : JsonAdapter<CheckinLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "href", "channel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CheckinLink>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CheckinLink").append(')') }

  override fun fromJson(reader: JsonReader): CheckinLink {
    var type: String? = null
    var id: String? = null
    var href: String? = null
    var channel: String? = null
    // All bits start set, and each branch clears only its own field's bit, so a missing member
    // keeps its bit set. Example: if only href is read, -1 and 0xfffffffb leaves bit 2 clear. A
    // later duplicate name overwrites the earlier value.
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
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          href = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The lookup happens on the first call and is then reused; if two threads race, each finds an
    // equivalent constructor, so either cached result works.
    val localConstructor: Constructor<CheckinLink> = constructorRef ?:
        CheckinLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(type, id, href, channel, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CheckinLink?) {
    // A null here means the caller did not wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }
}
