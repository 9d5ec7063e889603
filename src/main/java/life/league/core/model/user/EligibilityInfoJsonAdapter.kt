/*
 * Converts EligibilityInfo to and from JSON with the snake_case keys eligible, reason_code and
 * reason_code_description, using boolean, int and nullable string adapters. fromJson collects the
 * fields in local variables and a bitmask with one bit per key. With all three keys present it
 * calls the constructor directly; otherwise it calls the defaults constructor via reflection.
 * toJson writes all three keys in declaration order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class EligibilityInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EligibilityInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligible", "reason_code",
      "reason_code_description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "eligible")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "reasonCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "reasonCodeDescription")

  @Volatile
  private var constructorRef: Constructor<EligibilityInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EligibilityInfo").append(')') }

  override fun fromJson(reader: JsonReader): EligibilityInfo {
    // These starting values are placeholders: a missing key keeps its mask bit set, and the
    // constructor then substitutes the declared defaults true and -1.
    var eligible = false
    var reasonCode = 0
    var reasonCodeDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Null for eligible or reason_code throws, since both are non-null primitives.
          eligible = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eligible", "eligible", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          reasonCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonCode",
              "reason_code", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // A JSON null clears bit 2 just as a string would; since the default is also null, the
          // result is the same.
          reasonCodeDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means bits 0, 1 and 2 are all cleared.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EligibilityInfo(
        eligible = eligible,
        reasonCode = reasonCode,
        reasonCodeDescription = reasonCodeDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<EligibilityInfo> = this.constructorRef ?:
          EligibilityInfo::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: {"eligible":false} leaves mask0 = 0xFFFFFFFE, so eligible stays false while
      // reasonCode becomes -1 rather than the placeholder 0.
      return localConstructor.newInstance(
          eligible,
          reasonCode,
          reasonCodeDescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EligibilityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.eligible)
    writer.name("reason_code")
    intAdapter.toJson(writer, value_.reasonCode)
    writer.name("reason_code_description")
    nullableStringAdapter.toJson(writer, value_.reasonCodeDescription)
    writer.endObject()
  }
}
