/*
 * Reads and writes the request body as a JSON object with a single "data" member, and hands the
 * inner value to the Moshi adapter for GenerateQuestionnaireData. fromJson walks the object's
 * names, keeps the "data" value and skips every other name with its value. toJson always writes
 * that one member. A null or absent "data" makes reading fail with a JsonDataException built by
 * Moshi's Util helpers.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GenerateQuestionnaireAPIRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateQuestionnaireAPIRequest>() {
  /**
   * selectName returns index 0 for "data" and -1 for any other name, which the loop below skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val generateQuestionnaireDataAdapter: JsonAdapter<GenerateQuestionnaireData> =
      moshi.adapter(GenerateQuestionnaireData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GenerateQuestionnaireAPIRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): GenerateQuestionnaireAPIRequest {
    var data_: GenerateQuestionnaireData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "data" throws here at once, because the property is
        // non-nullable.
        0 -> data_ = generateQuestionnaireDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, data_ is still null and the missing-property error is thrown; a
    // repeated "data" keeps its last value.
    return GenerateQuestionnaireAPIRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireAPIRequest?) {
    // This adapter has no null form, so callers that need null must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    generateQuestionnaireDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
