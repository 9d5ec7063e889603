/*
 * Reads and writes Integrated as a JSON object with the two string keys planType and
 * benefitProvider, both required and non-null. fromJson fills nullable locals while scanning keys,
 * skips any other key along with its value, and constructs the result after endObject. toJson
 * emits both keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IntegratedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Integrated>() {
    private val options: JsonReader.Options = JsonReader.Options.of("planType", "benefitProvider")

    /**
     * A single String adapter, obtained from the Moshi instance once, is used for both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "planType")

    public override fun fromJson(reader: JsonReader): Integrated {
        var planType: String? = null
        var benefitProvider: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options and -1 for any other key; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> planType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType",
                        "planType", reader)
                1 -> benefitProvider = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("benefitProvider", "benefitProvider", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Integrated(
            planType = planType ?: throw Util.missingProperty("planType", "planType", reader),
            benefitProvider = benefitProvider ?: throw Util.missingProperty("benefitProvider",
                    "benefitProvider", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Integrated?) {
        // Null is rejected here, so callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planType")
        this.stringAdapter.toJson(writer, value_.planType)
        writer.name("benefitProvider")
        this.stringAdapter.toJson(writer, value_.benefitProvider)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the length of the fixed label.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(Integrated)")
    }
}
