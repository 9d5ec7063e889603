/*
 * Converts MasonryNodeTabLeadingIconResponse to and from JSON for Moshi. fromJson walks the
 * object's keys and matches each one against options by index, keeping values in locals until the
 * object ends, then builds the result. toJson writes the three fields in a fixed order. Both
 * string adapters come from the Moshi instance passed at construction, so they follow whatever
 * String adapters that instance has registered.
 */
package life.league.home.v2data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [MasonryNodeTabLeadingIconResponse].
 */
public class MasonryNodeTabLeadingIconResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeTabLeadingIconResponse>() {
    /**
     * The position in this list is what selectName returns: 0 for type, 1 for value, 2 for
     * iconAltText, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "iconAltText")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconAltText")

    public override fun fromJson(reader: JsonReader): MasonryNodeTabLeadingIconResponse {
        var type: String? = null
        var value_: String? = null
        var iconAltText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type or value throws here, while an absent key throws only after
                // the loop; if a key repeats, the last value wins.
                0 -> type = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> value_ = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
                2 -> iconAltText = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"type":"a","value":"b"} gives iconAltText = null, but dropping "value" throws
        // missingProperty.
        return MasonryNodeTabLeadingIconResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            iconAltText = iconAltText
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryNodeTabLeadingIconResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("iconAltText")
        // The iconAltText key is written with null when the field is null, unless the writer is
        // set to drop nulls.
        this.nullableStringAdapter.toJson(writer, value_.iconAltText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MasonryNodeTabLeadingIconResponse").append(')')
    }
}
