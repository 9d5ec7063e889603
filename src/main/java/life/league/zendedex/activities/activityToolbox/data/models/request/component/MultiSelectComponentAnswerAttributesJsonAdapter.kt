/*
 * Reads and writes `MultiSelectComponentAnswerAttributes` as a JSON object with the keys
 * `answerOptions` and `required`. Child adapters for the option list and the boolean are fetched
 * from the given `Moshi` once, at construction. `fromJson` accepts the keys in any order and
 * builds the object only after the whole object has been read. `toJson` always writes both keys in
 * a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiSelectComponentAnswerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiSelectComponentAnswerAttributes>() {

    /**
     * `selectName` returns the index of a matched key in this list, so the order here must match
     * the 0 and 1 branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerOptions", "required")

    private val listOfAnswerOptionAdapter: JsonAdapter<List<MultiSelectComponentAnswerAttributes.AnswerOption>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MultiSelectComponentAnswerAttributes.AnswerOption::class.java
        ),
        emptySet<Annotation>(),
        "answerOptions"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation>(),
        "required"
    )

    override fun fromJson(reader: JsonReader): MultiSelectComponentAnswerAttributes {
        // Both values start as null so that a key absent from the JSON can be detected after the
        // loop.
        var answerOptions: List<MultiSelectComponentAnswerAttributes.AnswerOption>? = null
        var required: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null for either key throws right away instead of being stored.
            when (reader.selectName(options)) {
                0 -> answerOptions = listOfAnswerOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerOptions", "answerOptions", reader)
                1 -> required = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("required", "required", reader)
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws at this point. For example, `{"answerOptions":[]}` fails because
        // `required` is absent.
        val nullableResult = MultiSelectComponentAnswerAttributes(
            answerOptions = answerOptions ?: throw Util.missingProperty("answerOptions", "answerOptions", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader)
        )

        return nullableResult
    }

    override fun toJson(writer: JsonWriter, value: MultiSelectComponentAnswerAttributes?) {
        // A null value is rejected; callers who need to write null must wrap the adapter with
        // `nullSafe()`.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("answerOptions")
        listOfAnswerOptionAdapter.toJson(writer, value.answerOptions)

        writer.name("required")
        booleanAdapter.toJson(writer, value.required)

        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(MultiSelectComponentAnswerAttributes)"
}
