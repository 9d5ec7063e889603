/*
 * Converts AddressData to and from JSON objects with Moshi's streaming reader and writer. fromJson
 * matches each name against a fixed option table and reads every matched value through one shared
 * String adapter into a local. It builds the data class only after the object closes, so all nine
 * fields must be present and non-null. toJson writes the same nine names in the table's order. The
 * option indices and the when branches must stay aligned, or values would land in the wrong
 * fields.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Needs the Moshi instance only to look up the String adapter once, at construction.
 */
class AddressDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressData>() {
    /**
     * Order sets the index that selectName returns: "type" is 0, "city" is 5 and "countryCode" is
     * 8, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "line1",
        "line2",
        "line3",
        "line4",
        "city",
        "state",
        "postalCode",
        "countryCode")

    /**
     * One adapter serves all nine fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): AddressData {
        var type: String? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var line4: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in the table yields -1. For a duplicate key, the later value overwrites
            // the earlier one held in the local.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next entry, so
                    // extra keys such as "zip" are ignored rather than failing.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null, as in "type": null, throws here while reading. An
                    // absent key is caught only after the object ends.
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    line1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1",
                        "line1", reader)
                }
                2 -> {
                    line2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line2",
                        "line2", reader)
                }
                3 -> {
                    line3 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line3",
                        "line3", reader)
                }
                4 -> {
                    line4 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line4",
                        "line4", reader)
                }
                5 -> {
                    city = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                }
                6 -> {
                    state = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                }
                7 -> {
                    postalCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                        "postalCode", reader)
                }
                8 -> {
                    countryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                }
            }
        }
        reader.endObject()
        // Any local still null means its key never appeared. For example, an object without
        // "line4" throws a missing-property error naming line4.
        return AddressData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
            line2 = line2 ?: throw Util.missingProperty("line2", "line2", reader),
            line3 = line3 ?: throw Util.missingProperty("line3", "line3", reader),
            line4 = line4 ?: throw Util.missingProperty("line4", "line4", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                    reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressData?) {
        // Null input throws, so callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("line1")
        this.stringAdapter.toJson(writer, value.line1)
        writer.name("line2")
        this.stringAdapter.toJson(writer, value.line2)
        writer.name("line3")
        this.stringAdapter.toJson(writer, value.line3)
        writer.name("line4")
        this.stringAdapter.toJson(writer, value.line4)
        writer.name("city")
        this.stringAdapter.toJson(writer, value.city)
        writer.name("state")
        this.stringAdapter.toJson(writer, value.state)
        writer.name("postalCode")
        this.stringAdapter.toJson(writer, value.postalCode)
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the length of "GeneratedJsonAdapter(AddressData)": 20 + 1 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("AddressData")
        append(')')
    }
}
