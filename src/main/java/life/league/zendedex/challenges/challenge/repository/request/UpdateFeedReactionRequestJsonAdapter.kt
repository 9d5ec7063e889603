/*
 * Converts UpdateFeedReactionRequest to and from a one-key object and passes the value under data
 * through the adapter Moshi resolves for FeedReactionRequest. Unknown keys are skipped on read. A
 * missing or null data fails with a Moshi data exception.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateFeedReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateFeedReactionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val feedReactionRequestAdapter: JsonAdapter<FeedReactionRequest> =
        moshi.adapter(FeedReactionRequest::class.java, emptySet(), "feedReactionRequest")

    override fun fromJson(reader: JsonReader): UpdateFeedReactionRequest {
        var feedReactionRequest: FeedReactionRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under data fails immediately, and the error names both the
                // property and its JSON key.
                0 -> feedReactionRequest = feedReactionRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedReactionRequest", "data", reader)
                else -> {
                    reader.skipName()
                    // selectName has not consumed the unmatched name, so it is skipped before its
                    // value, however deeply nested that value is.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (feedReactionRequest == null) throw Util.missingProperty("feedReactionRequest", "data", reader)

        return UpdateFeedReactionRequest(
            feedReactionRequest = feedReactionRequest
        )
    }

    override fun toJson(writer: JsonWriter, request: UpdateFeedReactionRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        // The output holds exactly the one key that fromJson requires.
        writer.beginObject()
        writer.name("data")
        feedReactionRequestAdapter.toJson(writer, request.feedReactionRequest)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateFeedReactionRequest)"
    }
}
