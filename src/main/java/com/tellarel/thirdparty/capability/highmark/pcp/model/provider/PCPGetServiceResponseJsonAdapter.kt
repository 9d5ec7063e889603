/*
 * Converts PCPGetServiceResponse to and from JSON with Moshi. Reading walks one object, fills only
 * the "members" key through a list adapter obtained from the supplied Moshi, and skips every other
 * key. Writing always emits the members key, even when the list is null.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PCPGetServiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PCPGetServiceResponse>() {
    /**
     * selectName returns 0 when the current key is "members" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("members")

    private val membersAdapter: JsonAdapter<List<Members>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Members::class.java), emptySet(), "members")

    override fun fromJson(reader: JsonReader): PCPGetServiceResponse {
        // An absent key keeps this empty list, while whatever membersAdapter returns, null
        // included, replaces it.
        var members: List<Members>? = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> members = membersAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PCPGetServiceResponse(
                members = members
        )
    }

    override fun toJson(writer: JsonWriter, value_: PCPGetServiceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("members")
        // The list is passed as is, so membersAdapter decides how a null members value is written.
        membersAdapter.toJson(writer, value_.members)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PCPGetServiceResponse)"
}
