/*
 * Reads and writes the JSON envelope {"data": ...} for StartChatResponseBody. The inner object is
 * handed to whichever adapter this Moshi supplies for StartChatResponse. A "data" that is missing
 * or null makes reading throw rather than return a body. Other keys are skipped.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartChatResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartChatResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val startChatResponseAdapter: JsonAdapter<StartChatResponse> =
        moshi.adapter(StartChatResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StartChatResponseBody {
        var data: StartChatResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for "data" and -1 for any other name. A repeated "data" key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once, before the rest of the object is read.
                    data =
                        startChatResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                }
                -1 -> {
                    // Unrecognised keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed. An absent "data" key is reported here
        // via missingProperty.
        return StartChatResponseBody(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StartChatResponseBody?,
    ) {
        if (value == null) {
            // A null top-level value is refused. Callers wanting null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        startChatResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(StartChatResponseBody)") }
}
