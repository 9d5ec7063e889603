/*
 * Reads and writes RichTextStyleModifiers as a JSON object with one optional field. fromJson walks
 * the object's names, matches each against a single prebuilt option list, and builds the model
 * once the object closes. toJson writes the same single field back. Both directions hand string
 * handling to one nullable String adapter taken from the Moshi instance at construction.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class RichTextStyleModifiersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RichTextStyleModifiers>() {
    /**
     * selectName returns index 0 for horizontalAlignment and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("horizontalAlignment")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "horizontalAlignment")

    override fun fromJson(reader: JsonReader): RichTextStyleModifiers {
        // Stays null when the key is absent; if the key appears twice, the later value wins.
        var horizontalAlignment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> horizontalAlignment = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RichTextStyleModifiers(
            horizontalAlignment = horizontalAlignment
        )
    }

    override fun toJson(writer: JsonWriter, value_: RichTextStyleModifiers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when the value is null; the string adapter then writes a JSON
        // null for it.
        writer.name("horizontalAlignment")
        nullableStringAdapter.toJson(writer, value_.horizontalAlignment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RichTextStyleModifiers"})"
}
