/*
 * Reads and writes UpdateContactPoints as a JSON object with the keys type, use and value, which
 * are all non-null strings sharing one String adapter. fromJson gathers the keys in any order into
 * local slots and skips unknown keys. It builds the object only after endObject, while toJson
 * writes the three keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateContactPointsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateContactPoints>() {

    /**
     * selectName returns the index here (0 for type, 1 for use, 2 for value), matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "use", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): UpdateContactPoints {
        reader.beginObject()

        var typeValue: String? = null
        var useValue: String? = null
        var valueValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice keeps its last value, and an explicit JSON null throws
                // unexpectedNull at once.
                0 -> typeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> useValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use", reader)
                // Errors for this key pass value__ as the property name and value as the JSON
                // name.
                2 -> valueValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Consumes the unknown name and then its whole value, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A slot still null means its key was absent; if all three are missing, type is reported
        // first.
        return UpdateContactPoints(
            type = typeValue ?: throw Util.missingProperty("type", "type", reader),
            use = useValue ?: throw Util.missingProperty("use", "use", reader),
            value = valueValue ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateContactPoints?) {
        // Null input throws, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("use")
        stringAdapter.toJson(writer, value.use)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * Capacity 41 is the length of the appended text: 20 for GeneratedJsonAdapter, 19 for
     * UpdateContactPoints and 2 for the parentheses.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(UpdateContactPoints)")
    }
}
