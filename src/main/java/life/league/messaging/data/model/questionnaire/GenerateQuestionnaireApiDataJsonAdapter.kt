/*
 * Converts GenerateQuestionnaireApiData to and from a JSON object whose only recognized member is
 * "response". The value of that member goes to the QuestionnaireApiResponse adapter obtained from
 * Moshi. Reading skips unknown names and throws when "response" is null or absent. Writing always
 * emits just that member.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GenerateQuestionnaireApiDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateQuestionnaireApiData>() {
  /**
   * selectName returns 0 for "response" and -1 for anything else; the loop skips both the name and
   * the value of anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val questionnaireApiResponseAdapter: JsonAdapter<QuestionnaireApiResponse> =
      moshi.adapter(QuestionnaireApiResponse::class.java, emptySet(), "response")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GenerateQuestionnaireApiData").append(')')
  }

  override fun fromJson(reader: JsonReader): GenerateQuestionnaireApiData {
    var response: QuestionnaireApiResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null for "response" throws immediately, since the property is non-nullable; a
        // repeated name keeps the last value.
        0 -> response = questionnaireApiResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("response", "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without having seen "response" leaves the local null, so the missing-property
    // error fires.
    return GenerateQuestionnaireApiData(
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireApiData?) {
    // A null value cannot be written by this adapter; wrapping it with nullSafe() is the way to
    // allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    questionnaireApiResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
