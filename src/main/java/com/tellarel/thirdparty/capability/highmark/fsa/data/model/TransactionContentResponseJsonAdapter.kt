/*
 * Reads and writes TransactionContentResponse as a JSON object with the single known key
 * spendingAccountContent. That nested object goes to the adapter Moshi supplies for
 * SpendingAccountContent. Parsing walks the keys once and builds the response after endObject.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spendingAccountContent")

    private val spendingAccountContentAdapter: JsonAdapter<SpendingAccountContent?> = moshi.adapter(
        SpendingAccountContent::class.java, emptySet(),
        "spendingAccountContent"
    )

    override fun fromJson(reader: JsonReader): TransactionContentResponse {
        var spendingAccountContent: SpendingAccountContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only the last occurrence of spendingAccountContent is kept, and if the key never
                // appears the field stays null.
                0 -> spendingAccountContent = spendingAccountContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionContentResponse(spendingAccountContent)
    }

    override fun toJson(writer: JsonWriter, value: TransactionContentResponse?) {
        // A null response throws rather than being written as JSON null, so use nullSafe when the
        // value may be absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spendingAccountContent")
        spendingAccountContentAdapter.toJson(writer, value.spendingAccountContent)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(TransactionContentResponse)")
        }
}
