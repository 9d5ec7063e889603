/*
 * Converts between ThreadMetaResponse and JSON objects with an optional "overrideConfigurations"
 * array, handing each element to the adapter Moshi supplies for List<MessagingConfigResponse>. The
 * property has no default, so fromJson needs no bitmask or reflection and always calls the
 * constructor directly.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThreadMetaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThreadMetaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("overrideConfigurations")

    private val nullableListOfMessagingConfigResponseAdapter: JsonAdapter<List<MessagingConfigResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessagingConfigResponse::class.java),
            emptySet(),
            "overrideConfigurations",
        )

    override fun fromJson(reader: JsonReader): ThreadMetaResponse {
        // Stays null when the key is missing, so an absent key and an explicit JSON null give the
        // same result.
        var overrideConfigurations: List<MessagingConfigResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> overrideConfigurations =
                    nullableListOfMessagingConfigResponseAdapter.fromJson(reader)

                -1 -> {
                    // Any other key is consumed and dropped, which keeps the reader positioned at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThreadMetaResponse(
            overrideConfigurations = overrideConfigurations,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ThreadMetaResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("overrideConfigurations")
        nullableListOfMessagingConfigResponseAdapter.toJson(writer, value_.overrideConfigurations)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ThreadMetaResponse").append(')')
    }
}
