/*
 * Converts banner attributes between JSON and MasonryNotificationBannerAttributes, mapping the
 * keys heading, image, body and url to title, imageUrl, description and deeplinkUrl. fromJson
 * reads each field with one shared String adapter and clears a mask bit per key read. If all four
 * keys were read, it calls the primary constructor; otherwise it calls the defaults-aware
 * constructor, cached in constructorRef, so absent keys take their declared defaults. toJson
 * writes all four keys back in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationBannerAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryNotificationBannerAttributes>() {

    /**
     * Key order fixes the indexes selectName returns: heading is 0, image 1, body 2, url 3, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "image", "body", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<MasonryNotificationBannerAttributes>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): MasonryNotificationBannerAttributes {
        reader.beginObject()
        var title: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var deeplinkUrl: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws rather than falling back to the default, since the
                    // property is a non-null String.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "body", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    deeplinkUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "url", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was read; the !! casts hold
        // because each bit is cleared only after its variable got a non-null value.
        if (mask == -16) {
            return MasonryNotificationBannerAttributes(
                title = title!!,
                imageUrl = imageUrl!!,
                description = description!!,
                deeplinkUrl = deeplinkUrl!!
            )
        } else {
            // Example: a payload with only heading and url leaves mask at -1 & ~1 & ~8 = -10, so
            // bits 2 and 4 stay set and imageUrl and description get their defaults.
            var localConstructor: Constructor<MasonryNotificationBannerAttributes>? = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    MasonryNotificationBannerAttributes::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            // Missing values are passed as null; the set mask bits tell the constructor to replace
            // them, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(title, imageUrl, description, deeplinkUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, attributes: MasonryNotificationBannerAttributes?) {
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, attributes.title)
        writer.name("image")
        stringAdapter.toJson(writer, attributes.imageUrl)
        writer.name("body")
        stringAdapter.toJson(writer, attributes.description)
        writer.name("url")
        stringAdapter.toJson(writer, attributes.deeplinkUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("MasonryNotificationBannerAttributes")
        append(')')
    }
}
