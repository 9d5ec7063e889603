/*
 * Reads and writes GetMessagingConfigsResponse as a JSON object whose only known key is "data",
 * passing the array to a Moshi list adapter for MessagingConfigResponse. fromJson loops over the
 * object's names, stores data when it appears and skips anything else. It checks that data was
 * present only after endObject.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetMessagingConfigsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessagingConfigsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfMessagingConfigResponseAdapter:
            JsonAdapter<List<MessagingConfigResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, MessagingConfigResponse::class.java
        ), emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): GetMessagingConfigsResponse {
        var data: List<MessagingConfigResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, because the data property is non-nullable.
                0 -> data = listOfMessagingConfigResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a data key, such as {}, gets through the loop and fails here with a
        // missing property error.
        return GetMessagingConfigsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetMessagingConfigsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listOfMessagingConfigResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The initial capacity only presizes the buffer; the result is
     * GeneratedJsonAdapter(GetMessagingConfigsResponse).
     */
    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(").append("GetMessagingConfigsResponse")
        .append(')')
        .toString()
}
