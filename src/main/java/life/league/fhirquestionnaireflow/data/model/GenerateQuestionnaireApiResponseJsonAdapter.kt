/*
 * Converts between JSON and GenerateQuestionnaireApiResponse by reading and writing its sole
 * "data" member with Moshi's adapter for GenerateQuestionnaireApiData. That adapter in turn
 * handles the nested "response" object. Other keys are skipped on read. A missing or null "data"
 * is an error, and toJson rejects a null value.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GenerateQuestionnaireApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateQuestionnaireApiResponse>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  
  private val generateQuestionnaireApiDataAdapter: JsonAdapter<GenerateQuestionnaireApiData> =
      moshi.adapter(GenerateQuestionnaireApiData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(GenerateQuestionnaireApiResponse)")
  }

  override fun fromJson(reader: JsonReader): GenerateQuestionnaireApiResponse {
    var data: GenerateQuestionnaireApiData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "data" (index 0) is kept. Any other key comes back as -1 and is skipped along with
      // its value, and a repeated "data" overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> data = generateQuestionnaireApiDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building after endObject means a missing key is reported only once the whole object has been
    // read.
    return GenerateQuestionnaireApiResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    generateQuestionnaireApiDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
