/*
 * Reads and writes AssessmentError as JSON under the keys code, code_detail and reason, using one
 * nullable string adapter for each value. fromJson records which keys appeared in a bit mask. When
 * all three appear, it calls the constructor directly. Otherwise it calls the default-argument
 * constructor with the mask, so the missing fields take their defaults. toJson writes the three
 * fields in a fixed order.
 */
package life.league.health.model.assessmentmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class AssessmentErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssessmentError>() {
  /**
   * selectName returns indexes 0, 1 and 2 for these names, matching the branches in fromJson. It
   * returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "code_detail", "reason")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * The reflective constructor is looked up once and then cached. Volatile makes the cached value
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<AssessmentError>? = null

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AssessmentError)") }

  override fun fromJson(reader: JsonReader): AssessmentError {
    var code: String? = null
    var codeDetail: String? = null
    var reason: String? = null
    // Starts with every bit set. Reading a key clears its bit: bit 0 for code, 1 for code_detail,
    // 2 for reason. For example, if only code is read, the mask becomes 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null stays null rather than becoming the default, because the bit is
          // still cleared.
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          codeDetail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means bits 0 to 2 are all cleared, so every field came from the JSON.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were read, use the primary constructor.
      return AssessmentError(
        code,
        codeDetail,
        reason
      )
    }
    val localConstructor: Constructor<AssessmentError> = this.constructorRef ?:
        AssessmentError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Each bit still set tells the constructor to use that argument's default. For example, if
    // code_detail is absent, codeDetail becomes an empty string.
    return localConstructor.newInstance(
      code,
      codeDetail,
      reason,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssessmentError?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe handles nulls instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("code_detail")
    nullableStringAdapter.toJson(writer, value_.codeDetail)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
