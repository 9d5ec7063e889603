/*
 * Decodes and encodes InsightListResponse through adapters for a list of AttributesResponse, for
 * LinksResponse and for InsightListResponseMeta, under the keys "data", "links" and "meta".
 * fromJson records the keys it has seen in a bit mask. When all three are present it calls the
 * primary constructor. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection, so the data class defaults fill the gaps. That constructor is looked up once and
 * cached in a volatile field shared by later calls. An explicit JSON null for any key throws
 * instead of being replaced by a default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsightListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightListResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

    private val nullableAttributesResponseListAdapter = moshi.adapter<List<AttributesResponse>>(
        Types.newParameterizedType(List::class.java, AttributesResponse::class.java),
        emptySet(),
        "data"
    )

    private val linksResponseAdapter = moshi.adapter<LinksResponse>(LinksResponse::class.java, emptySet(), "links")

    private val nullableInsightListResponseMetaAdapter = moshi.adapter<InsightListResponseMeta>(
        InsightListResponseMeta::class.java,
        emptySet(),
        "meta"
    )

    /**
     * Set on the first decode that lacks a key and reused after that; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<InsightListResponse>? = null

    override fun fromJson(reader: JsonReader): InsightListResponse {
        var data: List<AttributesResponse>? = null
        var links: LinksResponse? = null
        var meta: InsightListResponseMeta? = null
        // Each property read clears its bit; the default constructor fills in the rest.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableAttributesResponseListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    links = linksResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("links", "links", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    meta = nullableInsightListResponseMetaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "meta",
                            "meta",
                            reader
                        )
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 gives 0xfffffff8, which means every key was read. For example, if
        // only "data" arrived, mask0 is 0xfffffffe, so bits 1 and 2 stay set and the else branch
        // runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            // These !! hold because a local is set non-null whenever its bit is cleared, and this
            // branch needs all three bits cleared.
            InsightListResponse(
                data = data!!,
                links = links!!,
                meta = meta!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InsightListResponse> = this.constructorRef
                ?: InsightListResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    LinksResponse::class.java,
                    InsightListResponseMeta::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits tell the constructor which arguments to ignore in favour of defaults;
            // in the example above, links becomes LinksResponse() and meta becomes the meta with
            // unitSnake "". The trailing null fills the marker parameter.
            localConstructor.newInstance(
                data,
                links,
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsightListResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableAttributesResponseListAdapter.toJson(writer, value_.data)
        writer.name("links")
        linksResponseAdapter.toJson(writer, value_.links)
        writer.name("meta")
        nullableInsightListResponseMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("InsightListResponse").append(')')
        }
}
