/*
 * Converts Counter to and from a JSON object with keys unit, goal and inputMethods, passing each
 * value to a Moshi adapter made once per adapter instance. fromJson notes in a bit mask which
 * defaulted fields appeared. If both did, it calls the plain constructor; otherwise it calls
 * Counter's synthetic defaults constructor through reflection, cached in constructorRef. toJson
 * writes all three keys every time.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CounterJsonAdapter(moshi: Moshi) : JsonAdapter<Counter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "goal", "inputMethods")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "unit")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "goal")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "inputMethods")

  @Volatile
  private var constructorRef: Constructor<Counter>? = null

  override fun fromJson(reader: JsonReader): Counter {
    var unit: String? = null
    // Starts at 0f rather than null because the reflective call below unboxes it into a primitive
    // float; when goal is absent, its mask bit still makes the constructor use the default.
    var goal: Float? = 0f
    var inputMethods: List<String>? = null
    // Bit 0 is cleared when unit is read and bit 1 when goal is read; each bit left set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goal = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null throws here, and a missing key throws when the Counter is built.
        2 -> inputMethods = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inputMethods", "inputMethods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both keys read gives 0xfffffffc and this path; only goal read gives 0xfffffffd, so
    // unit takes its default below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Counter(
          unit = unit as String,
          goal = goal!!,
          inputMethods = inputMethods ?: throw Util.missingProperty("inputMethods", "inputMethods",
              reader)

      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Counter> = this.constructorRef ?:
          Counter::class.java.getDeclaredConstructor(String::class.java, Float::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          unit,
          goal,
          inputMethods ?: throw Util.missingProperty("inputMethods", "inputMethods", reader),
          mask0,
          null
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
    writer.name("goal")
    floatAdapter.toJson(writer, value_.goal)
    writer.name("inputMethods")
    listOfStringAdapter.toJson(writer, value_.inputMethods)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Counter)"
}
