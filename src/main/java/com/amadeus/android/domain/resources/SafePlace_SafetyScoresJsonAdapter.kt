/*
 * Converts the seven optional safety scores between JSON and SafePlace.SafetyScores through Moshi.
 * fromJson reads each known key with one shared nullable Int adapter and skips unknown keys. It
 * tracks which keys appeared in a bitmask and passes that mask to the Kotlin default-argument
 * constructor, so absent scores take their declared defaults. That constructor is resolved once
 * and kept in constructorRef. toJson writes all seven names in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SafePlace_SafetyScoresJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SafePlace.SafetyScores>() {
  private val options: JsonReader.Options = JsonReader.Options.of("women", "theft", "physicalHarm",
      "politicalFreedom", "lgbtq", "medical", "overall")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "women")

  @Volatile
  private var constructorRef: Constructor<SafePlace.SafetyScores>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SafePlace.SafetyScores").append(')') }

  override fun fromJson(reader: JsonReader): SafePlace.SafetyScores {
    var women: Int? = null
    var theft: Int? = null
    var physicalHarm: Int? = null
    var politicalFreedom: Int? = null
    var lgbtq: Int? = null
    var medical: Int? = null
    var overall: Int? = null
    // Bit n stands for options index n and is cleared when that key is read. For
    // {"theft":3,"overall":7}, bits 1 and 6 are cleared and mask0 becomes 0xffffffbd, so the other
    // five scores use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so null replaces the
          // default rather than falling back to it. A repeated key overwrites the earlier value.
          women = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          theft = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          physicalHarm = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          politicalFreedom = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lgbtq = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          medical = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          overall = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list must match the synthetic constructor exactly: seven boxed Integers, then
    // the primitive mask, then the marker. newInstance passes null for the marker.
    val localConstructor: Constructor<SafePlace.SafetyScores> = constructorRef ?:
        SafePlace.SafetyScores::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      women,
      theft,
      physicalHarm,
      politicalFreedom,
      lgbtq,
      medical,
      overall,
      mask0,
      null
    )
  }

  /**
   * Null scores are handed to the adapter like any other value, so whether their names appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SafePlace.SafetyScores?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("women")
    nullableIntAdapter.toJson(writer, value.women)
    writer.name("theft")
    nullableIntAdapter.toJson(writer, value.theft)
    writer.name("physicalHarm")
    nullableIntAdapter.toJson(writer, value.physicalHarm)
    writer.name("politicalFreedom")
    nullableIntAdapter.toJson(writer, value.politicalFreedom)
    writer.name("lgbtq")
    nullableIntAdapter.toJson(writer, value.lgbtq)
    writer.name("medical")
    nullableIntAdapter.toJson(writer, value.medical)
    writer.name("overall")
    nullableIntAdapter.toJson(writer, value.overall)
    writer.endObject()
  }
}
