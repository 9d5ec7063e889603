/*
 * Reads and writes TobaccoAPIResponseRequestModel as a JSON object whose only known key,
 * "payload", is handed to a Moshi adapter for TobaccoInfoObject. Parsing loops over the object's
 * names, keeps the last "payload" value seen, and skips every other name along with its value.
 * Both a JSON null and an absent key fail with an exception that names the field.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TobaccoAPIResponseRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<TobaccoAPIResponseRequestModel>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("payload")

    private val payloadAdapter: JsonAdapter<TobaccoInfoObject> = moshi
        .adapter(TobaccoInfoObject::class.java, emptySet(), "payload")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TobaccoAPIResponseRequestModel")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TobaccoAPIResponseRequestModel {
        var payload: TobaccoInfoObject? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "payload" key overwrites the earlier value. A null from the nested
                // adapter throws at once rather than waiting for the end of the object.
                0 -> payload = payloadAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TobaccoAPIResponseRequestModel(
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TobaccoAPIResponseRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)

        writer.endObject()
    }
}
