/*
 * Converts between JSON and GenerateQuestionnaireApiData by mapping its single "response" member
 * to a QuestionnaireApiResponse through the adapter Moshi supplies. fromJson consumes one whole
 * object and skips any other keys. toJson writes just that member. The value must be present in
 * both directions.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class GenerateQuestionnaireApiDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateQuestionnaireApiData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val questionnaireApiResponseAdapter: JsonAdapter<QuestionnaireApiResponse> =
        moshi.adapter(QuestionnaireApiResponse::class.java, emptySet(), "response")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GenerateQuestionnaireApiData {
        var response: QuestionnaireApiResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the response adapter means the JSON held an explicit null, which
                // throws. A later duplicate of the key replaces the earlier one.
                0 -> response = questionnaireApiResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "response",
                    "response",
                    reader,
                )
                -1 -> {
                    // Unknown keys are dropped name first, then value, so a nested object under
                    // them does not disturb the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "response" key leaves the local null, and missingProperty throws with the
        // reader's path.
        return GenerateQuestionnaireApiData(
            response = response
                ?: throw Util.missingProperty("response", "response", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, data: GenerateQuestionnaireApiData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        questionnaireApiResponseAdapter.toJson(writer, data.response)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(GenerateQuestionnaireApiData)")
        }
    }
}
