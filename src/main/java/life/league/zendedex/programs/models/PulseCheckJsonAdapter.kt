/*
 * Reads and writes PulseCheck as a JSON object of four string keys through Moshi, with the
 * property dataFields mapped to the key "name". fromJson skips unknown keys and lets a repeated
 * key overwrite its earlier value. It throws on an explicit null or on any of the four keys left
 * unread. toJson writes all four keys in a fixed order.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PulseCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PulseCheck>() {
    /**
     * Indexes follow this order, so "name" is branch 0 and fills dataFields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ctaText",
        "ctaUrl", "scenario")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dataFields")

    override fun fromJson(reader: JsonReader): PulseCheck {
        reader.beginObject()
        var dataFields: String? = null
        var ctaText: String? = null
        var ctaUrl: String? = null
        var scenario: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names both the property and its JSON key, dataFields and "name",
                // because the two differ.
                0 -> dataFields = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dataFields", "name", reader)
                1 -> ctaText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ctaText", "ctaText", reader)
                2 -> ctaUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ctaUrl", "ctaUrl", reader)
                3 -> scenario = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("scenario", "scenario", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read; an object without "scenario"
        // throws missingProperty for scenario even when the other three keys are valid.
        return PulseCheck(
            dataFields = dataFields ?: throw Util.missingProperty("dataFields", "name", reader),
            ctaText =  ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
            ctaUrl = ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", reader),
            scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PulseCheck?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.dataFields)
        writer.name("ctaText")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.name("ctaUrl")
        stringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("scenario")
        stringAdapter.toJson(writer, value_.scenario)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PulseCheck")
        append(')')
    }
}
