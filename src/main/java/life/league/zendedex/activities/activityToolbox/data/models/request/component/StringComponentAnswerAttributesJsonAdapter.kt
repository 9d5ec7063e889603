/*
 * Converts StringComponentAnswerAttributes to and from a JSON object with "answer" and "required".
 * fromJson matches each key against the options list, skips unknown ones, and requires both values
 * to be present and non-null. toJson always writes both keys in that order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StringComponentAnswerAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<StringComponentAnswerAttributes>() {
  /**
   * The index of each name here is the selectName result that picks a branch below: "answer" is 0
   * and "required" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "required")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "answer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "required")

  public override fun fromJson(reader: JsonReader): StringComponentAnswerAttributes {
    var answer: String? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
        }
        1 -> {
          // A JSON null throws instead of defaulting to false.
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave null locals, which throw missing-property errors here, and a
    // repeated key keeps its last value.
    return StringComponentAnswerAttributes(
          answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
          required = required ?: throw Util.missingProperty("required", "required", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, attributes: StringComponentAnswerAttributes?) {
    // Null input is refused outright, so this adapter only ever writes a complete object.
    if (attributes == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, attributes.answer)
    writer.name("required")
    booleanAdapter.toJson(writer, attributes.required)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("StringComponentAnswerAttributes").append(')')
  }
}
