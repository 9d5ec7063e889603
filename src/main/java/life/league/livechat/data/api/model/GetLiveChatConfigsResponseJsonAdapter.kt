/*
 * Reads and writes the live chat configuration JSON for Moshi.
 * GetLiveChatConfigsResponseJsonAdapter handles the outer object and hands its "data" array to the
 * list adapter that Moshi resolves for LiveChatConfigResponse. Each fromJson walks the object's
 * keys with selectName against its Options and fails with JsonDataException when a required key is
 * absent. toJson writes every field, and both adapters reject a null value.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapters for GetLiveChatConfigsResponse and LiveChatConfigResponse, in the form of the
 * generated adapters beside them. Unknown keys are skipped.
 */
class GetLiveChatConfigsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetLiveChatConfigsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val listAdapter: JsonAdapter<List<LiveChatConfigResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LiveChatConfigResponse::class.java), emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): GetLiveChatConfigsResponse {
        var data: List<LiveChatConfigResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the list adapter returns null for a JSON null, data stays null and is
                // reported below as missing, the same as an absent key.
                0 -> data = listAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"data":[],"extra":1} gives an empty list with "extra" skipped, while {} throws
        // JsonDataException naming the reader's path.
        return GetLiveChatConfigsResponse(data ?: throw JsonDataException("Required value 'data' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: GetLiveChatConfigsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

class LiveChatConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LiveChatConfigResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    /**
     * Typed String? so the one adapter serves both the required name and the nullable value.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): LiveChatConfigResponse {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"name":"a"} gives LiveChatConfigResponse("a", null), since a missing value key
        // leaves value null; a missing name throws.
        return LiveChatConfigResponse(name ?: throw JsonDataException("Required value 'name' missing at ${reader.path}"), value)
    }

    override fun toJson(writer: JsonWriter, value: LiveChatConfigResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
