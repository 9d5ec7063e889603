/*
 * Converts InputStringComponentAnswerAttributes to and from a JSON object with Moshi. It uses a
 * string adapter for answer and a primitive boolean adapter for required. fromJson collects both
 * values while it scans keys in any order, and it builds the object only after the closing brace.
 * toJson writes both keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InputStringComponentAnswerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputStringComponentAnswerAttributes>() {

    /**
     * The position of each name is the case number that selectName returns in fromJson: 0 for
     * answer and 1 for required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "required")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "answer")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun fromJson(reader: JsonReader): InputStringComponentAnswerAttributes {
        var answer: String? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, so a null answer
                // never gets as far as the missing-property check.
                0 -> answer = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "answer",
                    "answer",
                    reader
                )

                1 -> required = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "required",
                    "required",
                    reader
                )

                -1 -> {
                    // selectName returns -1 for unknown keys, and each is skipped together with
                    // its value, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws here. If a
        // key appears twice, the last value wins.
        return InputStringComponentAnswerAttributes(
            answer = answer ?: throw missingProperty("answer", "answer", reader),
            required = required ?: throw missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InputStringComponentAnswerAttributes?) {
        if (value == null) {
            // Only non-null values can be written. Callers who need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("InputStringComponentAnswerAttributes")
        append(')')
    }
}
