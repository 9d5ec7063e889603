/*
 * Reads and writes ContentMapping.Data as a JSON object with two string fields, "name" and
 * "richText". One String adapter from Moshi serves both fields. fromJson collects each value into
 * a local nullable variable while it walks the object, then builds the model only after endObject.
 * At that point any key that never appeared is reported as missing. toJson always writes both keys
 * in a fixed order.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentMapping_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentMapping.Data>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 is "name" and 1 is
     * "richText", and -1 means no match. Reordering the list requires updating the when branches
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "richText")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")

    public override fun fromJson(reader: JsonReader): ContentMapping.Data {
        var name: String? = null
        var richText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null value throws right away instead of being
                    // treated as absent.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    richText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("richText",
                            "richText", reader)
                }
                -1 -> {

                    // Unrecognised keys are skipped together with their values, so extra fields
                    // sent by the server are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. For example, {"name":"a"} reaches this point with richText
        // still null and throws missingProperty for richText.
        return ContentMapping.Data(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                richText = richText ?: throw Util.missingProperty("richText", "richText", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ContentMapping.Data?) {
        // This adapter rejects a null value. Callers that need null written as JSON null must use
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("richText")
        stringAdapter.toJson(writer, value_.richText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("ContentMapping.Data").append(')')
        }
}
