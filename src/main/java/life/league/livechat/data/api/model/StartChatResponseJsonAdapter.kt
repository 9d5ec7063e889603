/*
 * Reads and writes StartChatResponse as a JSON object whose "configs" member is a free-form map.
 * Each value comes from the adapter this Moshi instance supplies for Any. The configs key is
 * required and must not be null. A null value throws unexpectedNull during the loop, and an absent
 * key throws missingProperty after the object closes. Other keys are ignored.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StartChatResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartChatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configs")

    /**
     * A single parameterized Map<String, Any> adapter handles both directions. Nested JSON values
     * are therefore decoded by whatever that adapter yields for Any.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "configs",
        )

    override fun fromJson(reader: JsonReader): StartChatResponse {
        var configs: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means "configs". Any other name gives -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> {
                    configs =
                        mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "configs",
                            "configs",
                            reader,
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Configs stays null only if the key never appeared, since a null value already threw
        // above.
        return StartChatResponse(
            configs = configs ?: throw Util.missingProperty("configs", "configs", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StartChatResponse?,
    ) {
        if (value == null) {
            // Writing is non-nullable, like the other adapters here. Null values need a nullSafe()
            // wrapper.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("configs")
        // The map is always written, because configs can never be null on a constructed
        // StartChatResponse.
        mapOfStringAnyAdapter.toJson(writer, value.configs)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(StartChatResponse)") }
}
