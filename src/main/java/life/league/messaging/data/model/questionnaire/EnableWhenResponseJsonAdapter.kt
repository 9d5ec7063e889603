/*
 * Reads and writes EnableWhenResponse as a JSON object and maps the Kotlin field answer to the
 * JSON name answerCoding in both directions. fromJson matches names by index against the options
 * table and decodes each value with its delegate adapter, built once from Moshi. The answer goes
 * through Moshi's adapter for Any, so its runtime type follows the JSON shape: map, list, string,
 * number, boolean or null. Only operator is required, and a null or missing operator throws.
 */
package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class EnableWhenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnableWhenResponse>() {
    /**
     * Index 1 is answerCoding, the JSON name of the answer field, and this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answerCoding",
        "operator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "question")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "answer")

    private val operatorTypeResponseAdapter: JsonAdapter<OperatorTypeResponse> =
        moshi.adapter(OperatorTypeResponse::class.java, emptySet(), "operator")

    public override fun fromJson(reader: JsonReader): EnableWhenResponse {
        var question: String? = null
        var answer: Any? = null
        var operator: OperatorTypeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> answer = nullableAnyAdapter.fromJson(reader)
                // An operator that is present but null fails at once; an operator that never
                // appears fails after the loop.
                2 -> operator = operatorTypeResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("operator_", "operator", reader)
                -1 -> {
                    // Unknown name, skip it.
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

    public override fun toJson(writer: JsonWriter, value_: EnableWhenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        // The answer is written under answerCoding, so the output can be read back by fromJson.
        writer.name("answerCoding")
        nullableAnyAdapter.toJson(writer, value_.answer)
        writer.name("operator")
        operatorTypeResponseAdapter.toJson(writer, value_.operator)
        writer.endObject()
    }

    /**
     * A capacity of 40 is the exact length: 21 characters of prefix, 18 of the class name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EnableWhenResponse").append(')') }
}
