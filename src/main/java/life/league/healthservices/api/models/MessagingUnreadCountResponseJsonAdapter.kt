/*
 * Converts MessagingUnreadCountResponse to and from a JSON object whose keys ecId, memberId and
 * unreadCount map to the properties ecId, memberId and unreadMessageCount. fromJson matches keys
 * by index against options and reads values through the string and int adapters. It builds the
 * result through the primary constructor when unreadCount was read, and otherwise through a
 * reflected defaults constructor cached in constructorRef. toJson writes the three keys back in a
 * fixed order.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see MessagingUnreadCountResponse
 */
class MessagingUnreadCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagingUnreadCountResponse>() {

    /**
     * This order fixes the indexes that selectName returns: 0 for ecId, 1 for memberId and 2 for
     * unreadCount.
     */
    private val options = JsonReader.Options.of(
        "ecId",
        "memberId",
        "unreadCount"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ecId")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "unreadMessageCount")

    override fun toString() = "GeneratedJsonAdapter(MessagingUnreadCountResponse)"

    @Volatile
    private var constructorRef: Constructor<MessagingUnreadCountResponse>? = null

    override fun fromJson(reader: JsonReader): MessagingUnreadCountResponse {

        // If unreadCount never appears, this 0 is still passed along, but the defaults constructor
        // ignores it because bit 2 of mask stays set.
        var unreadMessageCount = 0
        reader.beginObject()

        var ecId: String? = null
        var memberId: String? = null

        // Bit 2 stands for the third constructor parameter, unreadMessageCount. A set bit makes
        // the defaults constructor use that parameter's declared default.
        var mask = -1

        while (reader.hasNext())
            // A repeated key overwrites the earlier value, and a JSON null for any known key
            // throws.
            when (reader.selectName(options)) {
                0 -> {
                    ecId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ecId", "ecId", reader)
                }
                1 -> {
                    memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                }
                2 -> {
                    unreadMessageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unreadMessageCount",
                        "unreadCount",
                        reader
                    )
                    // we need to set this explicitly here. Or mask will be -1 later.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // For example, {"ecId":"a","memberId":"b"} leaves mask at -1 and takes the else branch,
        // while adding "unreadCount":3 gives 0xfffffffb and the direct call.
        if (mask == 0xfffffffb.toInt()) {
            // Every defaulted property was read, so the primary constructor can be used directly.
            return MessagingUnreadCountResponse(
                ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
                memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                unreadMessageCount = unreadMessageCount,
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing values.
            val localConstructor: Constructor<MessagingUnreadCountResponse> = this.constructorRef
                ?: MessagingUnreadCountResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument list must match the reflected signature: the three properties, one int
            // mask, then null for the marker.
            return localConstructor.newInstance(
                ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
                memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                unreadMessageCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: MessagingUnreadCountResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ecId")
        stringAdapter.toJson(writer, response.ecId)

        writer.name("memberId")
        stringAdapter.toJson(writer, response.memberId)

        writer.name("unreadCount")
        intAdapter.toJson(writer, response.unreadMessageCount)
        writer.endObject()
    }
}
