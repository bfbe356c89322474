/*
 * Converts AirTraffic objects to and from JSON objects with Moshi, and hands the three string
 * fields and the nested analytics object to adapters taken from the Moshi instance. Reading
 * collects each known key into a local variable and records in a bit mask which keys appeared. It
 * then builds the result through a constructor found by reflection and cached after first use.
 * Writing emits all four keys in a fixed order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.AirTraffic.Analytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AirTrafficJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AirTraffic>() {
  /**
   * The index order here sets the branch numbers in fromJson: type 0, subType 1, destination 2,
   * analytics 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "subType", "destination",
      "analytics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableAnalyticsAdapter: JsonAdapter<Analytics?> = moshi.adapter(Analytics::class.java,
      emptySet(), "analytics")

  @Volatile
  private var constructorRef: Constructor<AirTraffic>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AirTraffic").append(')') }

  override fun fromJson(reader: JsonReader): AirTraffic {
    var type: String? = null
    var subType: String? = null
    var destination: String? = null
    var analytics: Analytics? = null
    // All bits start set, and each key read clears its bit; the constructor uses the declared
    // default for any parameter whose bit stays set. For example, a body with only type and
    // analytics gives -1 & ~1 & ~8 = 0xFFFFFFF6, so subType and destination get defaults. A key
    // present with a JSON null still clears its bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          destination = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
          analytics = nullableAnalyticsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once and kept in constructorRef; the trailing Int mask and marker parameters
    // select the Kotlin default-arguments constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AirTraffic> = this.constructorRef ?:
        AirTraffic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Analytics::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      type,
      subType,
      destination,
      analytics,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: AirTraffic?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("destination")
    nullableStringAdapter.toJson(writer, value.destination)
    writer.name("analytics")
    nullableAnalyticsAdapter.toJson(writer, value.analytics)
    writer.endObject()
  }
}
