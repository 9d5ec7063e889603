/*
 * Converts between LeagueSDKConfigurationApiError and a JSON object with the single string field
 * "message". Reading ignores every other field and throws if message is JSON null or missing;
 * writing emits only message and rejects a null error object.
 */
package life.league.server.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeagueSDKConfigurationApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LeagueSDKConfigurationApiError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    /**
     * Requested once at construction and shared by fromJson and toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): LeagueSDKConfigurationApiError {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"code":5,"message":"bad"} skips code with its value and yields message
                // "bad".
                0 -> {
                    // message
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object such as {} leaves message null and ends in the missing-property error.
        return LeagueSDKConfigurationApiError(
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeagueSDKConfigurationApiError?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LeagueSDKConfigurationApiError)"
}
