/*
 * Reads and writes QuestionnaireItemInitialResponse as a JSON object with a single optional
 * valueString key. fromJson leaves the value null when the key is missing or null, and skips every
 * other key. toJson always writes the key, even when its value is null, and throws when handed a
 * null object.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionnaireItemInitialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireItemInitialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("valueString")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "valueString")

    override fun fromJson(reader: JsonReader): QuestionnaireItemInitialResponse {
        var valueString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> valueString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are consumed, name and value, so reading continues; for
                    // example {"other":1} yields valueString = null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No check is needed here, because an absent key and a JSON null both leave valueString
        // null, which the nullable property accepts.
        return QuestionnaireItemInitialResponse(
            valueString = valueString,
        )
    }

    /**
     * Throws rather than writing JSON null, so callers must wrap this adapter with nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionnaireItemInitialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueString")
        nullableStringAdapter.toJson(writer, value_.valueString)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireItemInitialResponse")
        append(')')
    }
}
