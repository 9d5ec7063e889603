/*
 * Reads and writes FullPageHighlightComponentAttributes as a flat JSON object of six string
 * fields. fromJson collects each known field into a local variable in one pass, skips unknown
 * names, and checks the required ones at the end. toJson writes all six names in a fixed order.
 * The attributes class declares no defaults, so no mask or reflective constructor is used.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FullPageHighlightComponentAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullPageHighlightComponentAttributes>() {
    /**
     * Positions here are the indexes matched in fromJson, from 0 for title to 5 for
     * backgroundColor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "highlightImage", "highlightText", "backgroundImage", "backgroundColor")
    /**
     * One nullable adapter serves title, subtitle and highlightText, and the non-null
     * stringAdapter serves the other three.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "highlightImage")

    override fun fromJson(reader: JsonReader): FullPageHighlightComponentAttributes {
        var title: String? = null
        var subtitle: String? = null
        var highlightImage: String? = null
        var highlightText: String? = null
        var backgroundImage: String? = null
        var backgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                // A required field given as JSON null fails right away with unexpectedNull naming
                // that field.
                2 -> highlightImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("highlightImage", "highlightImage", reader)

                // Optional fields accept null, and if a name repeats, the last value wins.
                3 -> highlightText = nullableStringAdapter.fromJson(reader)
                4 -> backgroundImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundImage", "backgroundImage", reader)

                5 -> backgroundColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were never present, so missingProperty is thrown, while
        // absent optional fields simply stay null. For example, an object with only highlightImage
        // and backgroundImage passes those checks and fails on backgroundColor.
        return FullPageHighlightComponentAttributes(
                title = title,
                subtitle = subtitle,
                highlightImage = highlightImage ?: throw
                Util.missingProperty("highlightImage", "highlightImage", reader),
                highlightText = highlightText,
                backgroundImage = backgroundImage ?: throw
                Util.missingProperty("backgroundImage", "backgroundImage", reader),
                backgroundColor = backgroundColor ?: throw
                Util.missingProperty("backgroundColor", "backgroundColor", reader)
        )
    }

    /**
     * Null optional values go through nullableStringAdapter like any other, so whether a null
     * field appears in the output is left to the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value_: FullPageHighlightComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("highlightImage")
        stringAdapter.toJson(writer, value_.highlightImage)
        writer.name("highlightText")
        nullableStringAdapter.toJson(writer, value_.highlightText)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    /**
     * 58 matches the label's length: 21 characters of prefix, 36 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("FullPageHighlightComponentAttributes")
            append(')')
        }
    }
}
