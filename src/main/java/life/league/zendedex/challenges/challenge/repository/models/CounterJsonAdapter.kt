/*
 * Converts Counter objects to and from JSON objects with the keys "unit", "input" and "goal",
 * which are all strings read and written by one shared adapter. fromJson accepts the keys in any
 * order, skips unknown names, throws on a JSON null for any key, and clears one mask bit per key
 * seen. If every key appeared it calls the Counter constructor directly. Otherwise it hands the
 * mask to a reflectively found constructor so each missing field takes its declared default.
 * toJson writes all three keys.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CounterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Counter>() {
  /**
   * selectName returns 0, 1 or 2 for unit, input and goal in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "input", "goal")

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Counter)") }

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

  @Volatile
  private var constructorRef: Constructor<Counter>? = null

  override fun fromJson(reader: JsonReader): Counter {
    var unit: String? = null
    var input: String? = null
    var goal: String? = null
    // Starts with all bits set. For example, reading only "unit" leaves the mask at -2, which
    // fails the check below.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unit = stringAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          input = stringAdapter.fromJson(reader)
          if (input == null) {
            throw Util.unexpectedNull("input", "input", reader)
          }
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          goal = stringAdapter.fromJson(reader)
          if (goal == null) {
            throw Util.unexpectedNull("goal", "goal", reader)
          }
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is the value with bits 0 to 2 cleared, meaning unit, input and goal were all read.
    return if (mask == (0xfffffff8).toInt()) {
      Counter(
          unit = unit as String,
          input = input as String,
          goal = goal as String,
      )
    } else {
      // The constructor is cached after the first lookup, so later objects with missing keys skip
      // the reflective search.
      val localConstructor: Constructor<Counter> = this.constructorRef ?:
          Counter::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          unit,
          input,
          goal,
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Counter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("input")
    stringAdapter.toJson(writer, value_.input)
    writer.name("goal")
    stringAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }
}
