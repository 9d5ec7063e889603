/*
 * Parses the outer response envelope: a JSON object whose "data" member is decoded by the
 * GenerateQuestionnaireApiData adapter, which in turn decodes "response". Names other than "data"
 * are skipped along with their values. A null or absent "data" raises an error. toJson writes the
 * envelope back with that single member.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GenerateQuestionnaireApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateQuestionnaireApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once at construction, so each fromJson and toJson call reuses the same delegate.
   */
  private val generateQuestionnaireApiDataAdapter: JsonAdapter<GenerateQuestionnaireApiData> =
      moshi.adapter(GenerateQuestionnaireApiData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GenerateQuestionnaireApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GenerateQuestionnaireApiResponse {
    var data_: GenerateQuestionnaireApiData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here; if "data" repeats, the last occurrence wins.
        0 -> data_ = generateQuestionnaireApiDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // data_ is still null only when "data" was absent, which raises the missing-property error.
    return GenerateQuestionnaireApiResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireApiResponse?) {
    // This adapter rejects null; callers that need null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    generateQuestionnaireApiDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
