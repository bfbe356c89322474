/*
 * Converts the nested Arrival object, made of three optional lists of timings, terminals and
 * gates, to and from JSON. Each list goes to the element adapter that Moshi supplies for that
 * type. fromJson records in a mask which lists were present, then builds the Arrival through a
 * constructor that is looked up once and cached. toJson writes the three names in the same order.
 */
package com.amadeus.android.domain.resources

import com.amadeus.android.domain.resources.DatedFlight.Arrival
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatedFlight_ArrivalJsonAdapter(moshi: Moshi) : JsonAdapter<Arrival>() {
  /**
   * The JSON names terminal and gate are singular even though each holds a list. The name order
   * gives the indices 0 to 2 used by the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timings", "terminal", "gate")

  private val nullableListOfTimingAdapter: JsonAdapter<List<DatedFlight.Timing>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatedFlight.Timing::class.java),
      emptySet(), "timings")

  private val nullableListOfTerminalAdapter:
      JsonAdapter<List<DatedFlight.Terminal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatedFlight.Terminal::class.java),
      emptySet(), "terminal")

  private val nullableListOfGateAdapter: JsonAdapter<List<DatedFlight.Gate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatedFlight.Gate::class.java),
      emptySet(), "gate")

  @Volatile
  private var constructorRef: Constructor<Arrival>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DatedFlight.Arrival").append(')') }

  override fun fromJson(reader: JsonReader): Arrival {
    var timings: List<DatedFlight.Timing>? = null
    var terminal: List<DatedFlight.Terminal>? = null
    var gate: List<DatedFlight.Gate>? = null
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
          timings = nullableListOfTimingAdapter.fromJson(reader)
          // Bit positions follow the parameter order: timings is bit 0, terminal bit 1, gate bit
          // 2. Example: if only gate is present, the mask becomes 0xfffffffb.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          terminal = nullableListOfTerminalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          gate = nullableListOfGateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The reflected signature lists three List parameters, then the int mask, then the marker
    // class, and it must match the argument order in newInstance.
    val localConstructor: Constructor<Arrival> = constructorRef ?:
        Arrival::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(timings, terminal, gate, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Arrival?) {
    // Writing a null root is refused outright; callers needing that must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timings")
    nullableListOfTimingAdapter.toJson(writer, value_.timings)
    writer.name("terminal")
    nullableListOfTerminalAdapter.toJson(writer, value_.terminal)
    writer.name("gate")
    nullableListOfGateAdapter.toJson(writer, value_.gate)
    writer.endObject()
  }
}
