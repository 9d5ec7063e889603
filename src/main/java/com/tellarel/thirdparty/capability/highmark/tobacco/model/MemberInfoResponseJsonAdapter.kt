/*
 * Converts MemberInfoResponse to and from a JSON object holding a single demographics field, and
 * passes that value to a Demographics adapter obtained from Moshi. Reading skips every other key,
 * rejects an explicit null, and fails after the closing brace if the key never appeared. Writing
 * always emits the one field.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("demographics")

    /**
     * Looked up once at construction, so the Moshi instance must already be able to supply a
     * Demographics adapter.
     */
    private val demographicsAdapter: JsonAdapter<Demographics> = moshi.adapter(Demographics::class.java,
            emptySet(), "demographics")

    /**
     * Capacity 40 equals the length of GeneratedJsonAdapter(MemberInfoResponse): 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MemberInfoResponse").append(')') }

    override fun fromJson(reader: JsonReader): MemberInfoResponse {
        var demographics: Demographics? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated demographics key overwrites the earlier value, so the last one wins.
                0 -> demographics = demographicsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("demographics",
                        "demographics", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberInfoResponse(
            demographics = demographics ?: throw Util.missingProperty("demographics", "demographics", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MemberInfoResponse?
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("demographics")
        demographicsAdapter.toJson(writer, value.demographics)
        writer.endObject()
    }
}
