/*
 * Reads and writes a WelcomeGuide as a JSON object with three string fields: effectiveDate, url
 * and guideName. One nullable string adapter handles all three. fromJson matches each key against
 * the options table and gets back an index. Keys that are missing leave their field null, and
 * unknown keys are dropped.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WelcomeGuideJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeGuide>() {
    /**
     * Each name's position here is the index that selectName returns. Branches 0, 1 and 2 in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("effectiveDate", "url",
        "guideName")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "effectiveDate")

    public override fun fromJson(reader: JsonReader): WelcomeGuide {
        var effectiveDate: String? = null
        var url: String? = null
        var guideName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> effectiveDate = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> guideName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue consume the unknown key and its whole value,
                    // even a nested one. This way extra fields from the server do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelcomeGuide(
            effectiveDate = effectiveDate,
            url = url,
            guideName = guideName
        )
    }

    /**
     * All three names are written every time. A null field shows up as JSON null or is left out,
     * depending on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: WelcomeGuide?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("guideName")
        stringAdapter.toJson(writer, value_.guideName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WelcomeGuide").append(')')
    }
}
