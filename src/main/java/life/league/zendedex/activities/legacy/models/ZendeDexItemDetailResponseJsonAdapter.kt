/*
 * Converts ZendeDexItemDetailResponse to and from JSON with Moshi. fromJson matches keys against
 * the options table and passes the nested object to the ZendeDexItemDetail adapter and the three
 * strings to one shared nullable adapter. It also records in a bit mask which keys it saw. If all
 * four keys appeared it calls the primary constructor; otherwise it calls the Kotlin
 * default-arguments constructor, found by reflection and cached, so absent fields take their
 * declared defaults.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZendeDexItemDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZendeDexItemDetailResponse>() {

    @Volatile
    private var constructorRef: Constructor<ZendeDexItemDetailResponse>? = null

    /**
     * Order matters: selectName returns the position in this list, so 0 to 3 map to the when
     * branches below.
     */
    private val options =
        JsonReader.Options.of("health_activity", "redirect_link", "message_type", "message_id")

    private val zendeDexItemDetailAdapter: JsonAdapter<ZendeDexItemDetail> =
        moshi.adapter(ZendeDexItemDetail::class.java, emptySet(), "zendeDexItemDetail")

    /**
     * This one adapter serves redirect_link, message_type and message_id alike.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "redirectLink")

    override fun fromJson(reader: JsonReader): ZendeDexItemDetailResponse {
        var zendeDexItemDetail: ZendeDexItemDetail? = null
        var redirectLink: String? = null
        var messageType: String? = null
        var messageId: String? = null

        // Starts with all bits set; each branch clears its own bit (1, 2, 4, 8), so a bit still
        // set marks a key that was absent from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    zendeDexItemDetail = zendeDexItemDetailAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here even though the property has a
                    // default; only a missing key gets the default.
                    if (zendeDexItemDetail == null) throw Util.unexpectedNull(
                        "zendeDexItemDetail",
                        "health_activity",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    redirectLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    messageType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // All four bits cleared gives -1 and not 15 = -16. If message_type and message_id are
        // missing, bits 4 and 8 stay set, mask is -4, and the default constructor receives that
        // mask to fill those two fields.
        return if (mask == -16) ZendeDexItemDetailResponse(
            zendeDexItemDetail = zendeDexItemDetail!!,
            redirectLink = redirectLink,
            messageType = messageType,
            messageId = messageId
        )
        // Some properties were absent: use the synthetic constructor so their defaults apply.
        else (constructorRef ?: ZendeDexItemDetailResponse::class.java.getDeclaredConstructor(
            ZendeDexItemDetail::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }).newInstance(
            zendeDexItemDetail, redirectLink, messageType, messageId, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ZendeDexItemDetailResponse?) {
        // Null values are refused; wrap this adapter with nullSafe() to write a JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("health_activity")
        zendeDexItemDetailAdapter.toJson(writer, value.zendeDexItemDetail)
        writer.name("redirect_link")
        nullableStringAdapter.toJson(writer, value.redirectLink)
        writer.name("message_type")
        nullableStringAdapter.toJson(writer, value.messageType)
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(ZendeDexItemDetailResponse)")
        }
    }
}
