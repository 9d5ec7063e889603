/*
 * Streams SpendingAccountContent1 to and from a JSON object with one known key, handing the nested
 * value to the FundsEducationContent adapter taken from the given Moshi instance. Reading fills a
 * local variable while it scans the keys and builds the object only after the closing brace.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpendingAccountContent1JsonAdapter(moshi: Moshi) : JsonAdapter<SpendingAccountContent1>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fundsEducationContent")

    private val fundsEducationContentAdapter: JsonAdapter<FundsEducationContent?> = moshi.adapter(
        FundsEducationContent::class.java, emptySet(),
        "fundsEducationContent"
    )

    override fun fromJson(reader: JsonReader): SpendingAccountContent1 {
        var fundsEducationContent: FundsEducationContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches fundsEducationContent and -1 matches any other key; a repeated key
            // overwrites the earlier value, and a missing key leaves the field null.
            when (reader.selectName(options)) {
                0 -> fundsEducationContent = fundsEducationContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpendingAccountContent1(fundsEducationContent)
    }

    override fun toJson(writer: JsonWriter, value: SpendingAccountContent1?) {
        // Null is refused here, so a nullable value needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundsEducationContent")
        fundsEducationContentAdapter.toJson(writer, value.fundsEducationContent)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(SpendingAccountContent1)")
        }
}
