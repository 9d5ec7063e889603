/*
 * Maps EnableWhenResponse to and from a JSON object with the keys question, answerCoding and
 * operator. The answer is read as untyped JSON through Moshi's Any adapter, so it arrives as a
 * map, list, string, number, boolean or null, and it is written back according to its runtime
 * type. operator is the only required key: fromJson fails when it is absent or null. Unknown keys
 * are skipped.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi Adapter for the `EnableWhenResponse` data class.
 */
class EnableWhenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EnableWhenResponse>() {

    /**
     * answerCoding sits at index 1, which fromJson assigns to the answer property rather than to a
     * field of the same name.
     */
    private val options = JsonReader.Options.of(
        "question", "answerCoding", "operator"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "question"
    )

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "answer"
    )

    /**
     * Looked up in the constructor, so the Moshi instance must be able to supply an adapter for
     * OperatorTypeResponse.
     */
    private val operatorTypeResponseAdapter: JsonAdapter<OperatorTypeResponse> = moshi.adapter(
        OperatorTypeResponse::class.java,
        emptySet(),
        "operator"
    )

    override fun fromJson(reader: JsonReader): EnableWhenResponse {
        var question: String? = null
        var answer: Any? = null
        var operator: OperatorTypeResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> answer = nullableAnyAdapter.fromJson(reader)
                // A literal null operator fails immediately, while a missing one is caught when
                // the result is built.
                2 -> operator = operatorTypeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operator_", "operator", reader)
                -1 -> {
                    // Skip unknown names
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EnableWhenResponse(
            question = question,
            answer = answer,
            operator = operator ?: throw Util.missingProperty("operator_", "operator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: EnableWhenResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, response.question)

        // Written under answerCoding to mirror the read side, so a round trip keeps the same key.
        writer.name("answerCoding")
        nullableAnyAdapter.toJson(writer, response.answer)

        writer.name("operator")
        operatorTypeResponseAdapter.toJson(writer, response.operator)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EnableWhenResponse)"
}
