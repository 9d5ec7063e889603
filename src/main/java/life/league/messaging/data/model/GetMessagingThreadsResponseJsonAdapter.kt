/*
 * Converts GetMessagingThreadsResponse to and from a JSON object with data, meta and links keys.
 * Each value goes through its own Moshi adapter, built once at construction. fromJson reads keys
 * in any order and skips unknown ones, then checks that data and meta are present only after the
 * object is closed. toJson always writes all three keys, so a response read without links is
 * written back with the default links object.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.networking.rest.jsonapi.model.JsonApiLinks

class GetMessagingThreadsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessagingThreadsResponse>() {

    /**
     * selectName returns the position in this list: 0 for data, 1 for meta, 2 for links, or -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "links")

    private val listOfThreadAdapter: JsonAdapter<List<Thread>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Thread::class.java), emptySet(), "data"
    )

    private val threadMetaAdapter: JsonAdapter<ThreadMeta> = moshi.adapter(
        ThreadMeta::class.java, emptySet(), "meta"
    )

    private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> = moshi.adapter(
        JsonApiLinks::class.java, emptySet(), "links"
    )

    override fun fromJson(reader: JsonReader): GetMessagingThreadsResponse {
        var data: List<Thread>? = null
        var meta: ThreadMeta? = null
        var links: JsonApiLinks? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfThreadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> meta = threadMetaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                // An explicit null for links is rejected here rather than treated as absent.
                2 -> links = jsonApiLinksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Two constructor calls are needed because only leaving out the links argument lets the
        // data class apply its default. If links was never seen, the else branch runs.
        return if (links != null) {
            GetMessagingThreadsResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
                links = links
            )
        } else {
            GetMessagingThreadsResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMessagingThreadsResponse?) {
        // A null value is refused; writing null needs the nullSafe wrapper the message names.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listOfThreadAdapter.toJson(writer, value.data)
        writer.name("meta")
        threadMetaAdapter.toJson(writer, value.meta)
        writer.name("links")
        jsonApiLinksAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(").append("GetMessagingThreadsResponse")
        .append(')')
        .toString()
}
