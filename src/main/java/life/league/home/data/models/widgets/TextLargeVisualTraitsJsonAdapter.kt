/*
 * Reads and writes the JSON object for TextLargeVisualTraits, whose only recognised key is
 * "mobile", and hands the nested object to the adapter Moshi supplies for
 * TextLargeVisualMobileTraits. fromJson walks the object once and keeps the nested value while
 * dropping every other key. toJson always writes exactly one "mobile" key.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextLargeVisualTraitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextLargeVisualTraits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val textLargeVisualMobileTraitsAdapter: JsonAdapter<TextLargeVisualMobileTraits> =
        moshi.adapter<TextLargeVisualMobileTraits>(
            TextLargeVisualMobileTraits::class.java, emptySet(), "mobileTraits",
        )

    override fun fromJson(reader: JsonReader): TextLargeVisualTraits {
        var mobileTraits: TextLargeVisualMobileTraits? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "mobile" key overwrites the earlier value. If the nested adapter
                // yields null, for example for "mobile": null, parsing fails with an error naming
                // both the property and the JSON key.
                0 -> mobileTraits = textLargeVisualMobileTraitsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mobileTraits",
                        "mobile",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For {"mobile":{...},"extra":1}, "extra" selects -1 and is skipped, so
                    // unknown keys never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {}, mobileTraits stays null, so the no-argument constructor supplies the
        // class's own default.
        return if (mobileTraits != null) TextLargeVisualTraits(mobileTraits) else TextLargeVisualTraits()
    }

    override fun toJson(writer: JsonWriter, value_: TextLargeVisualTraits?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        textLargeVisualMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TextLargeVisualTraits")
            append(')')
        }
    }
}
