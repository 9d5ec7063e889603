/*
 * Converts Contact to and from a JSON object whose three keys, type, use and value, all hold
 * strings, and shares one string adapter for all of them. fromJson collects each key into a local
 * variable, skips keys it does not know, and builds the Contact only after the object closes. A
 * JSON null or a missing key throws instead of producing a partial Contact. toJson writes the
 * three keys back in fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "use", "value")
    
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")
    
    override fun fromJson(reader: JsonReader): Contact {
        var type: String? = null
        var use: String? = null
        var `value__`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                    "type", "type",
                    reader
                )
                1 -> use = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                    "use", "use",
                    reader
                )
                2 -> `value__` = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"type":"a","use":"b"} fails here
        // with a missing-property error for value.
        return Contact(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                use = use ?: throw Util.missingProperty("use", "use", reader),
                `value` = `value__` ?: throw Util.missingProperty("value__", "value", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: Contact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always type, use, value, whatever order the input had.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("use")
        stringAdapter.toJson(writer, value.use)
        writer.name("value")
        stringAdapter.toJson(writer, value.`value`)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 29 is exactly the length of "GeneratedJsonAdapter(Contact)".
        return buildString(29) {
            append("GeneratedJsonAdapter").append('(').append("Contact").append(')')
        }
    }
}
