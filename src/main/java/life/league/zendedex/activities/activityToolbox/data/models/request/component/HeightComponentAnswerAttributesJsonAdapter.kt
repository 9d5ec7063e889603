/*
 * Reads and writes HeightComponentAnswerAttributes as a JSON object with the keys answer, unit and
 * required. fromJson walks the object once, matches each name against a prebuilt options table and
 * hands the value to a per-type adapter taken from the Moshi instance. Unknown keys are skipped,
 * so extra fields do not fail parsing.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeightComponentAnswerAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeightComponentAnswerAttributes>() {
  /**
   * The index order here must match the when branches in fromJson: answer is 0, unit 1 and
   * required 2. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HeightComponentAnswerAttributes").append(')')
  }

  /**
   * answer may be absent or JSON null and still parse, because the field is nullable. unit and
   * required may not: a JSON null throws unexpectedNull as soon as it is read, while a missing key
   * is only caught after endObject.
   */
  override fun fromJson(reader: JsonReader): HeightComponentAnswerAttributes {
    var answer: Float? = null
    var unit: String? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> answer = nullableFloatAdapter.fromJson(reader)
        1 -> {
          unit = stringAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
        }
        2 -> {
          required = booleanAdapter.fromJson(reader)
          if (required == null) {
            throw Util.unexpectedNull("required", "required", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object is consumed. If a key appears twice, the later value
    // overwrites the earlier one.
    if (unit == null) {
      throw Util.missingProperty("unit", "unit", reader)
    }
    if (required == null) {
      throw Util.missingProperty("required", "required", reader)
    }
    return HeightComponentAnswerAttributes(
        answer = answer,
        unit = unit,
        required = required
    )
  }

  /**
   * A null top-level value is rejected. For a null answer, whether the key is written depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HeightComponentAnswerAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableFloatAdapter.toJson(writer, value_.answer)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.endObject()
  }
}
