/*
 * Reads and writes CustomWarning as a JSON object whose three string fields are all required.
 * fromJson collects values into nullable locals while scanning keys in any order and skips unknown
 * keys. After the closing brace it throws if any field never appeared, while an explicit null
 * throws as soon as it is read. toJson writes title, subTitle and ctaText in that order and
 * rejects a null value.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NOTHING_TO_INLINE", "unused", "UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST")
class CustomWarningJsonAdapter(moshi: Moshi) : JsonAdapter<CustomWarning?>() {
    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(CustomWarning)") }

    /**
     * The JSON key is subTitle rather than the property name, and both reading and writing use
     * this spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "ctaText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    public override fun fromJson(reader: JsonReader): CustomWarning {
        var title: String? = null
        var subtitle: String? = null
        var ctaText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                // Error messages give the property name first and the JSON key second, so a null
                // here is reported as subtitle with key subTitle.
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtitle", "subTitle", reader)
                2 -> ctaText = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("ctaText", "ctaText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With duplicate keys the last value wins, because each branch overwrites its local.
        return CustomWarning(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subTitle", reader),
            ctaText = ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CustomWarning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("ctaText")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }
}
