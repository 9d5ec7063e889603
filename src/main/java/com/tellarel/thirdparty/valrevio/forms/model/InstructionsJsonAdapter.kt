/*
 * Converts an Instructions value to and from a JSON object with the keys type, descriptorText and
 * contents. fromJson walks the object once, storing each known key in a nullable local and
 * skipping any other key. It builds the value only after endObject, so a missing key fails only
 * once the whole object has been read. toJson writes the three keys in a fixed order, using
 * adapters taken from the Moshi instance at construction.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InstructionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Instructions>() {
    /**
     * selectName returns an index by position in this list, so the 0, 1 and 2 branches in fromJson
     * must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "descriptorText",
            "contents")

    /**
     * One String adapter serves both type and descriptorText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val contentsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "contents")

    public override fun fromJson(reader: JsonReader): Instructions {
        var type: String? = null
        var descriptorText: String? = null
        var contents: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each branch overwrites the local; an
            // explicit JSON null throws at once rather than counting as missing.
            when (reader.selectName(this.options)) {
                0 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> descriptorText = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("descriptorText", "descriptorText", reader)
                2 -> contents = this.contentsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key raises a missing-property error, while an empty contents array passes as
        // an empty list.
        return Instructions(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            descriptorText = descriptorText ?: throw Util.missingProperty("descriptorText",
                    "descriptorText", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Instructions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("descriptorText")
        this.stringAdapter.toJson(writer, value_.descriptorText)
        writer.name("contents")
        this.contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(Instructions)")
    }
}
