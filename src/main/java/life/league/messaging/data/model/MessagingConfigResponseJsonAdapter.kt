/*
 * Converts MessagingConfigResponse to and from a JSON object keyed name, value, description and
 * type. fromJson requires non-null name and value, so both a missing key and an explicit null fail
 * with an error naming the property and JSON path. Description and type stay null when absent or
 * null. Unknown keys are skipped, a repeated key keeps its last value, and toJson writes all four
 * keys.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessagingConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessagingConfigResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value",
            "description", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Kept apart from stringAdapter so that null is an accepted result for description and type
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    override fun fromJson(reader: JsonReader): MessagingConfigResponse {
        var name: String? = null
        var value: String? = null
        var description: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing name or value is detected only here, after endObject, so the whole object has
        // been consumed before the error.
        return MessagingConfigResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            description = description,
            type = type)
    }

    override fun toJson(writer: JsonWriter, value: MessagingConfigResponse?) {
        // Null input is refused; calling nullSafe() on this adapter gives a wrapper that handles
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
        "nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        // Null description or type goes to nullableStringAdapter; the writer's serializeNulls
        // setting decides whether the key appears.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(MessagingConfigResponse)")
    }
}
