/*
 * Converts MasonryNotificationCardPropertiesResponse to and from JSON using one shared String
 * adapter for its four keys. fromJson records in a bitmask which keys appeared. When all four are
 * present it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor by
 * reflection, so absent keys become empty strings. toJson always writes all four keys in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.notificationcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryNotificationCardPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNotificationCardPropertiesResponse>() {
    /**
     * The order here fixes the selectName results 0 to 3 handled in fromJson, so reordering the
     * names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "body",
        "supplementaryText")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "highlightedText")

    @Volatile
    private var constructorRef:
            Constructor<MasonryNotificationCardPropertiesResponse>? = null

    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("MasonryNotificationCardPropertiesResponse")
            append(')') }

    override fun fromJson(reader: JsonReader): MasonryNotificationCardPropertiesResponse {
        var highlightedText: String? = null
        var heading: String? = null
        var subheading: String? = null
        var info: String? = null
        // Starts with every bit set. Each key read clears its own bit (eyebrow 1, heading 2, body
        // 4, supplementaryText 8), so a bit still set means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for any key throws instead of falling back to the default.
                    highlightedText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlightedText",
                            "eyebrow", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                            "heading", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subheading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheading",
                            "body", reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                            "supplementaryText", reader)

                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only heading present, mask0 is -1 and 2.inv() = 0xfffffffd, which fails
        // this check, so the reflective path gives the other three properties empty strings.
        if (mask0 == 0xfffffff0.toInt()) {
            return MasonryNotificationCardPropertiesResponse(highlightedText!!, heading!!,
                    subheading!!, info!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryNotificationCardPropertiesResponse> =
                this.constructorRef ?:
            MasonryNotificationCardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing fields are passed as null and replaced with defaults wherever mask0 has a
            // bit set. The trailing null fills the marker parameter.
            return localConstructor.newInstance(highlightedText, heading, subheading, info, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryNotificationCardPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings are written like any other value, so a defaulted property comes back out
        // as an empty string rather than as a missing key.
        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.highlightedText)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("body")
        stringAdapter.toJson(writer, value_.subheading)
        writer.name("supplementaryText")
        stringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
