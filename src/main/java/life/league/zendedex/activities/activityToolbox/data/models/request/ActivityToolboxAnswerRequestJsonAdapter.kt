/*
 * Reads and writes ActivityToolboxAnswerRequest as a JSON object with one data key, handing the
 * nested value to the InputComponentAnswer adapter that Moshi provides.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivityToolboxAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityToolboxAnswerRequest>() {
    /**
     * selectName returns 0 when the key is data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val inputComponentAnswerAdapter: JsonAdapter<InputComponentAnswer> =
        moshi.adapter(InputComponentAnswer::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ActivityToolboxAnswerRequest {
        var data_: InputComponentAnswer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null under data is rejected here, while an absent key is
                    // caught after the loop as a missing property.
                    data_ = inputComponentAnswerAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so {"data":{...},"extra":1} reads the same as
                    // {"data":{...}}.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityToolboxAnswerRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityToolboxAnswerRequest?) {
        if (value_ == null) {
            // A null request cannot be written directly; a nullSafe wrapper is needed to emit JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        inputComponentAnswerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ActivityToolboxAnswerRequest").append(')')
    }
}
