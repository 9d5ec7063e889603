/*
 * Converts PostAsyncMessageRequest to and from a JSON object whose only recognised key is "data".
 * The nested value is delegated to whatever adapter Moshi supplies for AsyncMessageRequestData.
 * Because the single property has no default, no mask or reflective constructor is needed, and
 * fromJson calls the constructor directly.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class PostAsyncMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostAsyncMessageRequest>() {
    private val options = JsonReader.Options.of("data")
    private val asyncMessageRequestDataAdapter = moshi.adapter<AsyncMessageRequestData>(
        AsyncMessageRequestData::class.java,
        emptySet(),
        "data"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostAsyncMessageRequest {
        var data_: AsyncMessageRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Other keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected at once. If "data" appears twice, the last
                    // value wins.
                    data_ =
                        asyncMessageRequestDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // Reached after endObject; an object without "data" fails here with missingProperty.
        return PostAsyncMessageRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PostAsyncMessageRequest?) {
        // Callers needing null output must wrap this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        asyncMessageRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostAsyncMessageRequest").append(')')
    }
}
