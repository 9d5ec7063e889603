/*
 * Reads and writes BlockquoteComponentAttributes as a JSON object whose only field is a non-null
 * string "text". fromJson walks the object once, matching names against options and ignoring any
 * other field, then builds the object. toJson writes the same single field back.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockquoteComponentAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BlockquoteComponentAttributes>() {
    /**
     * The index of each name here is the number selectName returns, so 0 means "text" and -1 means
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): BlockquoteComponentAttributes {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A "text" that is absent fails here with missingProperty, while an explicit JSON null has
        // already failed inside the loop with unexpectedNull.
        return BlockquoteComponentAttributes(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockquoteComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("BlockquoteComponentAttributes")
            append(')')
        }
    }
}
