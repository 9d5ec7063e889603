/*
 * Reads and writes BannerComponentAttributes as a JSON object with Moshi's streaming reader and
 * writer. fromJson keeps each known key in a local variable and skips unknown keys. It builds the
 * object only after the whole JSON object is consumed. toJson writes the four keys in a fixed
 * order and uses "richText" for body. The type goes through a BannerComponentType adapter, and all
 * strings go through one shared String adapter.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerComponentAttributes>() {
    /**
     * Key order fixes the indexes that selectName returns, so 0 is type and 3 is richText;
     * reordering the keys means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "iconUrl",
        "richText")

    private val bannerComponentTypeAdapter: JsonAdapter<BannerComponentType> =
            moshi.adapter(BannerComponentType::class.java, emptySet(), "type")

    /**
     * This single adapter serves title, iconUrl and body.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(")
            .append("BannerComponentAttributes").append(')').toString()

    override fun fromJson(reader: JsonReader): BannerComponentAttributes {

        var type: BannerComponentType? = null
        var title: String? = null
        var iconUrl: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> type = bannerComponentTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)

                1 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)

                2 -> iconUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)

                3 -> body = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("body", "richText", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If any of the four keys is absent from the object, missingProperty is thrown below; a
        // repeated key keeps its last value.
        reader.endObject()
        return BannerComponentAttributes(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                body = body ?: throw Util.missingProperty("body", "richText", reader)
        )
    }

    /**
     * A null value is rejected, so a caller that must write null needs the nullSafe wrapper that
     * the message names.
     */
    override fun toJson(writer: JsonWriter, value_: BannerComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        bannerComponentTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("richText")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
