/*
 * Reads and writes QuestionnaireItemInitialResponse as a JSON object whose only known key is
 * valueString, handled by a nullable String adapter taken from Moshi. Reading accepts a missing
 * key, an explicit null or extra keys, and in every one of those cases valueString is left null or
 * unchanged. Writing always emits the valueString key.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionnaireItemInitialResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireItemInitialResponse>() {
    private val options = JsonReader.Options.of(
        "valueString",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "valueString")

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireItemInitialResponse)"

    override fun fromJson(reader: JsonReader): QuestionnaireItemInitialResponse {
        var valueString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If valueString appears twice, the later value wins.
                0 -> valueString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Any other key is dropped together with its value, so {"other": 1} gives an
                    // object whose valueString is null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionnaireItemInitialResponse(
            valueString = valueString
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireItemInitialResponse?) {
        if (value_ == null) {
            // Null is refused here, so a nullable value must go through a wrapped adapter instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueString")
        nullableStringAdapter.toJson(writer, value_.valueString)
        writer.endObject()
    }
}
