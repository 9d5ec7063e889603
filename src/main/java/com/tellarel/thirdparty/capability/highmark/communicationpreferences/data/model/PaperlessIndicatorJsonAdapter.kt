/*
 * Reads and writes PaperlessIndicator as a JSON object with the keys "textMessages" and "email",
 * and both keys are required. It follows the same pattern as the contact-point adapter. Values go
 * into nullable locals by key index, and unknown keys are skipped. A null value is thrown as an
 * error while the object is read, and a missing key is thrown after it is closed.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaperlessIndicatorJsonAdapter(moshi: Moshi) : JsonAdapter<PaperlessIndicator>() {
    /**
     * Index 0 is textMessages and index 1 is email; the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("textMessages", "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "textMessages")

    override fun fromJson(reader: JsonReader): PaperlessIndicator {
        // Null means the key has not been seen yet; a repeated key overwrites the earlier value.
        var textMessages: Boolean? = null
        var email: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> textMessages = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("textMessages", "textMessages", reader)

                1 -> email = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"textMessages":false} reaches this point and then throws missingProperty
        // for "email". An explicit "email":null would already have thrown unexpectedNull inside
        // the loop.
        return PaperlessIndicator(
                textMessages = textMessages ?:
                        throw Util.missingProperty("textMessages", "textMessages", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaperlessIndicator?) {
        // Null values can only be written when the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textMessages")
        booleanAdapter.toJson(writer, value.textMessages)
        writer.name("email")
        booleanAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is exactly the length of "GeneratedJsonAdapter(PaperlessIndicator)".
        return StringBuilder(40).append("GeneratedJsonAdapter(")
                .append("PaperlessIndicator)").toString()
    }
}
