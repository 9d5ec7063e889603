/*
 * Reads and writes SpendingAccountContent as a JSON object whose only known key is
 * benefitsInformationContent. The nested value goes to the adapter that the supplied Moshi
 * instance returns for BenefitsInformationContent. Decoding scans every key, keeps the last
 * recognised value, and builds the object once the JSON object is closed.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpendingAccountContentJsonAdapter(moshi: Moshi) : JsonAdapter<SpendingAccountContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("benefitsInformationContent")

    private val benefitsInformationContentAdapter: JsonAdapter<BenefitsInformationContent?> =
        moshi.adapter(
            BenefitsInformationContent::class.java, emptySet(),
            "benefitsInformationContent"
        )

    override fun fromJson(reader: JsonReader): SpendingAccountContent {
        var benefitsInformationContent: BenefitsInformationContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    benefitsInformationContent = benefitsInformationContentAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is skipped by both name and value so the reader lands on
                    // the next key; for example, an extra "title" field is dropped and the loop
                    // carries on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpendingAccountContent(benefitsInformationContent)
    }

    override fun toJson(writer: JsonWriter, value: SpendingAccountContent?) {
        // A null value throws instead of writing JSON null, so wrap the adapter with nullSafe to
        // allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benefitsInformationContent")
        benefitsInformationContentAdapter.toJson(writer, value.benefitsInformationContent)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(SpendingAccountContent)")
        }
}
