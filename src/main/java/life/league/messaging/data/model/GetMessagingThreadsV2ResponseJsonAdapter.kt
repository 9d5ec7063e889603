/*
 * Serializes GetMessagingThreadsV2Response to and from a JSON object. Its data array holds
 * ThreadV2 items, meta holds a ThreadMeta and links holds JsonApiLinks, each handled by a Moshi
 * adapter resolved once in the constructor. Parsing accepts keys in any order and ignores
 * unrecognized ones; data and meta are required and links is optional. Writing emits all three
 * keys every time, including links that came from the default.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.networking.rest.jsonapi.model.JsonApiLinks

class GetMessagingThreadsV2ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessagingThreadsV2Response>() {

    /**
     * The order of these names fixes the indexes selectName returns: data is 0, meta 1 and links
     * 2, while unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "links")

    private val listOfThreadV2Adapter: JsonAdapter<List<ThreadV2>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ThreadV2::class.java), emptySet(), "data"
    )

    private val threadMetaAdapter: JsonAdapter<ThreadMeta> = moshi.adapter(
        ThreadMeta::class.java, emptySet(), "meta"
    )

    private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> = moshi.adapter(
        JsonApiLinks::class.java, emptySet(), "links"
    )

    override fun fromJson(reader: JsonReader): GetMessagingThreadsV2Response {
        var data: List<ThreadV2>? = null
        var meta: ThreadMeta? = null
        var links: JsonApiLinks? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated data key overwrites the earlier list, so the last occurrence wins.
                0 -> data = listOfThreadV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> meta = threadMetaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                2 -> links = jsonApiLinksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When links was never read, it is left out of the call so the constructor default
        // supplies it. Passing null is not possible because the parameter is non-nullable.
        return if (links != null) {
            GetMessagingThreadsV2Response(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
                links = links
            )
        } else {
            GetMessagingThreadsV2Response(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMessagingThreadsV2Response?) {
        // A null value is refused here; callers that need null output must use the nullSafe
        // wrapper, as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listOfThreadV2Adapter.toJson(writer, value.data)
        writer.name("meta")
        threadMetaAdapter.toJson(writer, value.meta)
        writer.name("links")
        jsonApiLinksAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("GetMessagingThreadsV2Response")
        .append(')')
        .toString()
}
