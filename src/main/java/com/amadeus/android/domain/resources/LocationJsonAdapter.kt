/*
 * Converts Location objects to and from JSON objects with eleven fixed keys, handing nested values
 * to adapters obtained from the supplied Moshi instance. fromJson walks the object's keys, keeps
 * each recognised value in a local and clears one mask bit per key seen. It then builds the
 * Location through its Kotlin default-argument constructor, so absent keys take their declared
 * defaults. That constructor is looked up by reflection on the first read and cached; toJson
 * writes the same keys in the same order.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

  /**
   * Key order fixes the indexes selectName returns, so "type" is 0 and "relevance" is 10; the when
   * branches and mask bits below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "subType", "name",
      "detailedName", "timeZoneOffset", "iataCode", "geoCode", "address", "distance", "analytics",
      "relevance")

  /**
   * One String adapter serves all six text keys, even though it was requested under the name
   * "type".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableGeoCodeAdapter: JsonAdapter<Location.GeoCode?> =
      moshi.adapter(Location.GeoCode::class.java, emptySet(), "geoCode")

  private val nullableAddressAdapter: JsonAdapter<Location.Address?> =
      moshi.adapter(Location.Address::class.java, emptySet(), "address")

  private val nullableDistanceAdapter: JsonAdapter<Location.Distance?> =
      moshi.adapter(Location.Distance::class.java, emptySet(), "distance")

  private val nullableAnalyticsAdapter: JsonAdapter<Location.Analytics?> =
      moshi.adapter(Location.Analytics::class.java, emptySet(), "analytics")

  /**
   * Boxed Double type, so a missing or null relevance can be held as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "relevance")

  @Volatile
  private var constructorRef: Constructor<Location>? = null

  override fun fromJson(reader: JsonReader): Location {
    var type: String? = null
    var subType: String? = null
    var name: String? = null
    var detailedName: String? = null
    var timeZoneOffset: String? = null
    var iataCode: String? = null
    var geoCode: Location.GeoCode? = null
    var address: Location.Address? = null
    var distance: Location.Distance? = null
    var analytics: Location.Analytics? = null
    var relevance: Double? = null
    // All bits start set and each key read clears its own bit, so a bit still set tells the
    // constructor to use that parameter's default. Reading only "name" and "iataCode" clears bits
    // 2 and 5, leaving 0xffffffdb, which is -37.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so null rather than the default reaches
          // the constructor; a repeated key overwrites the earlier value.
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          detailedName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          timeZoneOffset = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          iataCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          geoCode = nullableGeoCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          distance = nullableDistanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          analytics = nullableAnalyticsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          relevance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Parameters are the eleven property types, then the Int mask and the marker type of Kotlin's
    // default-argument constructor; if they do not match Location, getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor = this.constructorRef ?:
        Location::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Location.GeoCode::class.java, Location.Address::class.java,
            Location.Distance::class.java, Location.Analytics::class.java,
            Double::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The final null fills the marker slot; values whose mask bit is still set are ignored in
    // favour of defaults.
    return localConstructor.newInstance(
        type,
        subType,
        name,
        detailedName,
        timeZoneOffset,
        iataCode,
        geoCode,
        address,
        distance,
        analytics,
        relevance,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // Every key is written even for null values; the writer's serializeNulls setting decides
    // whether a null pair appears in the output.
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("detailedName")
    nullableStringAdapter.toJson(writer, value.detailedName)
    writer.name("timeZoneOffset")
    nullableStringAdapter.toJson(writer, value.timeZoneOffset)
    writer.name("iataCode")
    nullableStringAdapter.toJson(writer, value.iataCode)
    writer.name("geoCode")
    nullableGeoCodeAdapter.toJson(writer, value.geoCode)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.name("distance")
    nullableDistanceAdapter.toJson(writer, value.distance)
    writer.name("analytics")
    nullableAnalyticsAdapter.toJson(writer, value.analytics)
    writer.name("relevance")
    nullableDoubleAdapter.toJson(writer, value.relevance)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }
}
