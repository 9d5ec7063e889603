/*
 * Converts ClaimsFilterValue to and from a JSON object with the two keys "label" and "value".
 * fromJson collects both strings into nullable locals while it scans and skips any other keys.
 * Both strings must be present and non-null before the object is built. toJson writes them back in
 * a fixed order and rejects a null value.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimsFilterValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsFilterValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    /**
     * This adapter is reused for both string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun fromJson(reader: JsonReader): ClaimsFilterValue {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 maps to label and index 1 to value, matching options. Unmatched names return
            // -1 and stay unconsumed.
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader
                )
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"label":"X"} on its own throws here, because value was never set.
        return ClaimsFilterValue(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimsFilterValue?) {
        // Null values must go through nullSafe(), which handles null before it reaches this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimsFilterValue)"
}
