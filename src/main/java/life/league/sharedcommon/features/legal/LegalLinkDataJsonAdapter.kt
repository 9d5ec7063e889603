/*
 * Converts LegalLinkData to and from a JSON object with the keys heading and link_url. Reading
 * walks the object's names and matches each against a fixed option table. It skips unknown names
 * and fills local slots, and both slots must be set before the object is built. Writing emits both
 * keys in a fixed order. Both string values go through one String adapter taken from the given
 * Moshi instance.
 */
package life.league.sharedcommon.features.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalLinkDataJsonAdapter(moshi: Moshi) : JsonAdapter<LegalLinkData>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "link_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "heading")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LegalLinkData").append(')')
    }

    override fun fromJson(reader: JsonReader): LegalLinkData {
        var heading: String? = null
        var linkUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key overwrites the earlier value, and an explicit JSON null throws
            // at once.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    heading =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                            "heading", reader)
                }
                1 -> {
                    linkUrl =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
                            "link_url", reader)
                }
            }
        }
        reader.endObject()
        // A key absent from the object is caught here, only after the whole object has been read.
        return LegalLinkData(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "link_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalLinkData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        this.stringAdapter.toJson(writer, value.heading)
        writer.name("link_url")
        this.stringAdapter.toJson(writer, value.linkUrl)
        writer.endObject()
    }
}
