/*
 * Reads and writes HealthMetricsLinksResponseV3 as a JSON object with the keys self, next and
 * prev, skipping unknown keys. fromJson tracks which keys appeared in a bit mask. It uses the
 * plain constructor when all three keys appeared, and otherwise a reflective call to Kotlin's
 * default-argument constructor. Every default is null, so a missing key and an explicit JSON null
 * give the same field value.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HealthMetricsLinksResponseV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthMetricsLinksResponseV3>() {
  /**
   * selectName returns 0 to 2 for these names in this order, or -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("self", "next", "prev")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "self")

  @Volatile
  private var constructorRef: Constructor<HealthMetricsLinksResponseV3>? = null

  override fun fromJson(reader: JsonReader): HealthMetricsLinksResponseV3 {
    var self: String? = null
    var next: String? = null
    var prev: String? = null
    // The mask starts with every bit set, and each read clears one bit. A repeated key overwrites
    // the earlier value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          self = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          prev = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // Example: when all three keys are present, -1 with bits 0 to 2 cleared is 0xfffffff8. If prev
    // is missing, bit 2 stays set and the reflective path runs.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HealthMetricsLinksResponseV3(
          self = self,
          next = next,
          prev = prev
      )
    }
    // The constructor is cached after the first lookup, so later partial objects skip
    // getDeclaredConstructor. A set mask bit makes the matching parameter use its default, and the
    // trailing marker argument is null.
    val localConstructor: Constructor<HealthMetricsLinksResponseV3> = this.constructorRef ?:
        HealthMetricsLinksResponseV3::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        self,
        next,
        prev,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: HealthMetricsLinksResponseV3?) {
    // Null values are rejected here and need a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    nullableStringAdapter.toJson(writer, value.self)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value.prev)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HealthMetricsLinksResponseV3").append(')') }
}
