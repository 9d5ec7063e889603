/*
 * Moshi adapter that reads and writes ObservabilityApiError as a one-field JSON object. Moshi
 * finds it by name for the @JsonClass type in this package, so
 * moshi.adapter<ObservabilityApiError>() resolves to this class. Reading accepts only "message"
 * and skips every other name.
 */
package life.league.sentry.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ObservabilityApiErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObservabilityApiError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ObservabilityApiError {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "message" and -1 for any other name. If "message" appears
            // twice, the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. A field that is absent instead fails after the
                // loop with missingProperty.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )

                -1 -> {
                    // An unknown name and its value are both skipped, so extra fields never cause
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ObservabilityApiError(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, apiStatus: ObservabilityApiError?) {
        // Null is rejected so that callers must wrap the adapter with nullSafe() to allow it.
        apiStatus ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, apiStatus.message)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ObservabilityApiError)"
    }
}
