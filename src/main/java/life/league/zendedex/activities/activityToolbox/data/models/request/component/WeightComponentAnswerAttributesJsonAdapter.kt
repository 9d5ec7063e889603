/*
 * Reads and writes WeightComponentAnswerAttributes as a JSON object with the keys answer, unit and
 * required, delegating each value to a Moshi adapter obtained in the constructor. fromJson gathers
 * values in a loop and builds the object with its primary constructor, since the class has no
 * default parameters. toJson writes the keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WeightComponentAnswerAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<WeightComponentAnswerAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  public override fun fromJson(reader: JsonReader): WeightComponentAnswerAttributes {
    var answer: Float? = null
    var unit: String? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // answer accepts both an explicit null and a missing key, and each gives null.
        0 -> answer = nullableFloatAdapter.fromJson(reader)
        // A JSON null for unit or required fails here with unexpectedNull, while a key that never
        // appears fails after the loop with missingProperty.
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        else -> {
          // Unrecognized keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WeightComponentAnswerAttributes(
        answer = answer,
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader)
      )
  }

  /**
   * A null answer is passed to the nullable adapter; whether the key is kept in the output depends
   * on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: WeightComponentAnswerAttributes?) {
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

  public override fun toString(): String {
    // Capacity 53 is the exact length of the label appended below.
    val sb = java.lang.StringBuilder(53)
    sb.append("GeneratedJsonAdapter").append("(").append("WeightComponentAnswerAttributes").append(")")
    return sb.toString()
  }
}
