/*
 * Converts LinkComponentAttributes to and from a JSON object. fromJson reads each key into a local
 * variable and builds the object only after the whole object has been consumed, so it accepts keys
 * in any order and skips unknown keys. It throws if a required string is JSON null or is absent.
 * toJson writes all four keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for `LinkComponentAttributes` (Moshi-generated).
 */
public class LinkComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkComponentAttributes>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering these names
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "url", "title",
            "ctaText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "iconUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ctaText")

    public override fun fromJson(reader: JsonReader): LinkComponentAttributes {
        var iconUrl: String? = null
        var url: String? = null
        var title: String? = null
        var ctaText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // before the object is finished.
                0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                    "iconUrl", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // ctaText accepts an explicit null, and it stays null if the key is absent.
                3 -> ctaText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported as missingProperty, which is a different
        // error from an explicit null.
        return LinkComponentAttributes(
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            ctaText = ctaText,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LinkComponentAttributes?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("ctaText")
        // ctaText is always named, but whether a null value reaches the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LinkComponentAttributes").append(')')
    }
}
