/*
 * Converts VideoComponentSubtitle to and from a JSON object with two required string fields, label
 * and url. fromJson matches keys through options and skips unknown ones. Only after the closing
 * brace does it check that both fields were seen. toJson writes both keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoComponentSubtitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoComponentSubtitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

    /**
     * One adapter serves both label and url, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    public override fun fromJson(reader: JsonReader): VideoComponentSubtitle {
        var label: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails at once, while an absent key fails at
                // construction with missingProperty. label is checked first, so when both keys are
                // absent the error names label.
                0 -> label = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("label", "label", reader)

                1 -> url = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("url", "url", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoComponentSubtitle(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VideoComponentSubtitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The 44 passed to buildString is only an initial capacity for the builder.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VideoComponentSubtitle")
            .append(')')
    }
}
