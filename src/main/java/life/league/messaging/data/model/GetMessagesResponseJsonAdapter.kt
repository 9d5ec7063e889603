/*
 * Converts GetMessagesResponse to and from JSON using list, links and meta adapters taken from the
 * Moshi instance. fromJson reads each known key, refuses explicit nulls, and clears one mask bit
 * for each field it sees. After the loop, the mask decides whether all three fields were present
 * or the defaults constructor must supply the rest. toJson always writes all three keys.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.networking.rest.jsonapi.model.JsonApiLinks
import java.lang.reflect.Constructor

class GetMessagesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMessagesResponse>() {

    /**
     * The position of each name here is the index that selectName returns and fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "links",
        "meta",
    )

    private val listOfMessageResponseModelAdapter: JsonAdapter<List<MessageResponseModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MessageResponseModel::class.java
        ),
        emptySet(),
        "data",
    )

    private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> = moshi.adapter(
        JsonApiLinks::class.java,
        emptySet(),
        "links",
    )

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(
        Meta::class.java,
        emptySet(),
        "meta",
    )

    /**
     * Caches the defaults constructor after the first partial response; concurrent first uses may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GetMessagesResponse>? = null

    override fun fromJson(reader: JsonReader): GetMessagesResponse {
        var data: List<MessageResponseModel>? = null
        var links: JsonApiLinks? = null
        var meta: Meta? = null

        // Bits still set mark parameters with defaults that were absent from the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the three known names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = listOfMessageResponseModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    // Bits 0, 1 and 2 belong to data, links and meta, in parameter order.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    links = jsonApiLinksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("links", "links", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    meta = metaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }

        reader.endObject()

        // When all three fields were read, -1 with bits 0, 1 and 2 cleared is -8, so the casts
        // below cannot fail.
        return if (mask == -8) {
            GetMessagesResponse(
                data = data as List<MessageResponseModel>,
                links = links as JsonApiLinks,
                meta = meta as Meta,
            )
        } else {
            // A missing key leaves its bit set; for example, reading only data gives -2, and the
            // defaults constructor then supplies JsonApiLinks() and Meta().
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: GetMessagesResponse::class.java.getDeclaredConstructor(
                List::class.java, JsonApiLinks::class.java, Meta::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Absent fields are passed as null, and the set mask bits make the constructor ignore
            // them.
            constructor.newInstance(
                data,
                links,
                meta,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMessagesResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data").also { listOfMessageResponseModelAdapter.toJson(writer, value.data) }
        writer.name("links").also { jsonApiLinksAdapter.toJson(writer, value.links) }
        writer.name("meta").also { metaAdapter.toJson(writer, value.meta) }
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetMessagesResponse").append(')')
    }
}
