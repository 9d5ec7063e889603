/*
 * Converts TextSmallVisualTraits to and from a JSON object with a single "mobile" key, and passes
 * the nested value to Moshi's adapter for TextSmallVisualMobileTraits. Parsing reads each name
 * once, keeps only "mobile" and skips the rest. Writing always emits that one key.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextSmallVisualTraitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextSmallVisualTraits>() {
    /**
     * Index 0 of these options is the "mobile" branch in fromJson, and any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val textSmallVisualMobileTraitsAdapter: JsonAdapter<TextSmallVisualMobileTraits> =
        moshi.adapter<TextSmallVisualMobileTraits>(
            TextSmallVisualMobileTraits::class.java, emptySet(), "mobileTraits",
        )

    override fun fromJson(reader: JsonReader): TextSmallVisualTraits {
        var mobileTraits: TextSmallVisualMobileTraits? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The last "mobile" key wins. A nested null is rejected with an error naming
                // "mobileTraits" and "mobile".
                0 -> mobileTraits = textSmallVisualMobileTraitsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mobileTraits",
                        "mobile",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {}, the result is TextSmallVisualTraits(TextSmallVisualMobileTraits("", ""))
        // through the declared defaults.
        return if (mobileTraits != null) TextSmallVisualTraits(mobileTraits) else TextSmallVisualTraits()
    }

    override fun toJson(writer: JsonWriter, value_: TextSmallVisualTraits?) {
        if (value_ == null) {
            // Throws for a null value instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        textSmallVisualMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TextSmallVisualTraits")
            append(')')
        }
    }
}
