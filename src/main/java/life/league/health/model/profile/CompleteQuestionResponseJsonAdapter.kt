/*
 * Converts CompleteQuestionResponse to and from a JSON object with one property. fromJson begins
 * the object, keeps only the "user_question" value and skips every other name. It fails if that
 * value is null or the name never appears. toJson writes the same single name.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
@StabilityInferred(parameters = 0)
class CompleteQuestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteQuestionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_question")

    /**
     * "userQuestion" names the Kotlin property, while the JSON key is "user_question"; both appear
     * in the error messages below.
     */
    private val questionAdapter: JsonAdapter<Question> = moshi.adapter(
            Question::class.java, emptySet(), "userQuestion")

    override fun fromJson(reader: JsonReader): CompleteQuestionResponse {
        var userQuestion: Question? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "user_question" keeps the last value read.
                0 -> userQuestion = questionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userQuestion", "user_question", reader)
            }
        }
        reader.endObject()
        return CompleteQuestionResponse(
            userQuestion = userQuestion ?: throw Util.missingProperty("userQuestion",
                "user_question", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompleteQuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_question")
        questionAdapter.toJson(writer, value_.userQuestion)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(46) { // "GeneratedJsonAdapter(CompleteQuestionResponse)".length
                append("GeneratedJsonAdapter").append('(').append("CompleteQuestionResponse")
                    .append(')')
            }
}
