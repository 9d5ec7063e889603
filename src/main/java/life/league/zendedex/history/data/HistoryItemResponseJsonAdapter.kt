/*
 * Converts HistoryItemResponse objects to and from JSON objects with fourteen named keys, handing
 * each value to a Moshi adapter fetched once in the constructor. Reading walks the object key by
 * key, keeps each recognized value in a local, and records which keys were present in a bitmask.
 * That mask then picks between the plain constructor and a defaults constructor, which is looked
 * up by reflection once and cached. Writing emits every key in one fixed order.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryItemResponse>() {

    /**
     * Position n in this list is the index selectName returns, branch n in fromJson and bit 1 shl
     * n in the mask, so inserting a key shifts every later branch and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "contentfulId",
            "itemType",
            "heading",
            "status",
            "timestamp",
            "eyebrow",
            "body",
            "cta",
            "image",
            "imageAltText",
            "badge",
            "content",
            "meta"
        )

    /**
     * Shared by the six required string keys; it yields null for a JSON null, which the `?:`
     * checks in fromJson turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by the five optional string keys; a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val nullableHistoryItemBadgeResponseAdapter: JsonAdapter<HistoryItemBadgeResponse?> =
        moshi.adapter(HistoryItemBadgeResponse::class.java, emptySet(), "badge")

    private val nullableHistoryItemContentResponseAdapter: JsonAdapter<HistoryItemContentResponse?> =
        moshi.adapter(HistoryItemContentResponse::class.java, emptySet(), "content")

    private val nullableHistoryItemMetaResponseAdapter: JsonAdapter<HistoryItemMetaResponse?> =
        moshi.adapter(HistoryItemMetaResponse::class.java, emptySet(), "meta")

    /**
     * The synthetic defaults constructor, found on the first read that lacks some key; volatile so
     * a value cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryItemResponse>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(HistoryItemResponse)") }

    override fun fromJson(reader: JsonReader): HistoryItemResponse {
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        // Locals start null, so a key that never appears leaves its local null and its mask bit
        // set.
        var id: String? = null
        var contentfulId: String? = null
        var itemType: String? = null
        var heading: String? = null
        var status: String? =
            null
        var timestamp: String? = null
        var eyebrow: String? =
            null
        var body: String? = null
        var cta: String? = null
        var image: String? = null
        var imageAltText: String? = null
        var badge: HistoryItemBadgeResponse? = null
        var content: HistoryItemContentResponse? = null
        var meta: HistoryItemMetaResponse? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key is read again and overwrites the earlier value; clearing the bit
                // a second time changes nothing.
                0 -> {
                    // A JSON null for a required key fails through Util.unexpectedNull, which
                    // names both the property and the JSON key.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (0x1u.inv().toInt())
                }
                1 -> {
                    contentfulId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentfulId", "contentfulId", reader)
                    mask = mask and (0x2u.inv().toInt())
                }
                2 -> {
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                    mask = mask and (0x4u.inv().toInt())
                }
                3 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask = mask and (0x8u.inv().toInt())
                }
                4 -> {
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and (0x10u.inv().toInt())
                }
                5 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and (0x20u.inv().toInt())
                }
                6 -> {
                    // An explicit null still clears the bit, so it replaces any declared default
                    // instead of falling back to it.
                    eyebrow = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x40u.inv().toInt())
                }
                7 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80u.inv().toInt())
                }
                8 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x100u.inv().toInt())
                }
                9 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x200u.inv().toInt())
                }
                10 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x400u.inv().toInt())
                }
                11 -> {
                    badge = nullableHistoryItemBadgeResponseAdapter.fromJson(reader)
                    mask = mask and (0x800u.inv().toInt())
                }
                12 -> {
                    content = nullableHistoryItemContentResponseAdapter.fromJson(reader)
                    mask = mask and (0x1000u.inv().toInt())
                }
                13 -> {
                    meta = nullableHistoryItemMetaResponseAdapter.fromJson(reader)
                    mask = mask and (0x2000u.inv().toInt())
                }
                -1 -> {
                    // Unknown keys have both name and value skipped, leaving the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the low 14 bits cleared, which happens only when all fourteen keys
        // were read. Every value is then known and the direct constructor suffices; the casts hold
        // because each required branch already rejected null.
        if (mask == (-16384)) {
            return HistoryItemResponse(
                id as String,
                contentfulId as String,
                itemType as String,
                heading as String,
                status as String,
                timestamp as String,
                eyebrow,
                body,
                cta,
                image,
                imageAltText,
                badge,
                content,
                meta
            )
        } else {
            // Some key was absent, so the defaults constructor receives the 14 values, the mask
            // and a marker, and applies declared defaults for every set bit. Example: JSON lacking
            // only "meta" ends with mask -16384 or 0x2000 = -8192, so only meta takes its default.
            val localConstructor: Constructor<HistoryItemResponse> =
                this.constructorRef ?: HistoryItemResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    HistoryItemBadgeResponse::class.java,
                    HistoryItemContentResponse::class.java,
                    HistoryItemMetaResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id, contentfulId, itemType, heading, status, timestamp, eyebrow,
                body, cta, image, imageAltText, badge, content, meta, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: HistoryItemResponse?) {
        // A null HistoryItemResponse cannot be written directly; the adapter must be wrapped with
        // nullSafe() for that.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and null optional values are passed to the
        // nullable adapters rather than skipped here.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("contentfulId")
        stringAdapter.toJson(writer, response.contentfulId)
        writer.name("itemType")
        stringAdapter.toJson(writer, response.itemType)
        writer.name("heading")
        stringAdapter.toJson(writer, response.heading)
        writer.name("status")
        stringAdapter.toJson(writer, response.status)
        writer.name("timestamp")
        stringAdapter.toJson(writer, response.timestamp)
        writer.name("eyebrow")
        nullableStringAdapter.toJson(writer, response.eyebrow)
        writer.name("body")
        nullableStringAdapter.toJson(writer, response.body)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, response.cta)
        writer.name("image")
        nullableStringAdapter.toJson(writer, response.image)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, response.imageAltText)
        writer.name("badge")
        nullableHistoryItemBadgeResponseAdapter.toJson(writer, response.badge)
        writer.name("content")
        nullableHistoryItemContentResponseAdapter.toJson(writer, response.content)
        writer.name("meta")
        nullableHistoryItemMetaResponseAdapter.toJson(writer, response.meta)
        writer.endObject()
    }
}
