/*
 * Converts Address to and from a JSON object with Moshi. fromJson accepts keys in any order,
 * matching each name to its index in the options table. It checks that all ten were present only
 * after the object closes. toJson writes every property in a fixed order, and both directions pass
 * each value through one shared String adapter.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * without changing those branches stores values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "line1", "line2",
        "line3", "line4", "city", "state", "postalCode",
        "countryCode", "county")

    /**
     * One adapter instance serves all ten fields, even though it is requested under the name type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        // The locals start as null so that a key missing from the JSON can be told apart from one
        // that was read, which the constructor call below depends on.
        var type: String? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var line4: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var countryCode: String? = null
        var county: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a missing key fails
                // later with missingProperty; for example, "type":null throws on this line.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)
                1 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line1", "line1", reader)
                2 -> line2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line2", "line2", reader)
                3 -> line3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line3", "line3", reader)
                4 -> line4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "line4", "line4", reader)
                5 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "city", "city", reader)
                6 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state", "state", reader)
                7 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode", "postalCode", reader)
                8 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCode", "countryCode", reader)
                9 -> county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "county", "county", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipName consumes the key and skipValue the
                    // value, so an extra "zip":"123" is dropped and the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each throw fires only for a key that was never seen, so an object lacking county fails
        // on county even if the other nine were read.
        return Address(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
            line2 = line2 ?: throw Util.missingProperty("line2", "line2", reader),
            line3 = line3 ?: throw Util.missingProperty("line3", "line3", reader),
            line4 = line4 ?: throw Util.missingProperty("line4", "line4", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            postalCode = postalCode ?: throw Util.missingProperty(
                "postalCode", "postalCode", reader),
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode", "countryCode", reader),
            county = county ?: throw Util.missingProperty("county", "county", reader)
        )
    }

    override fun toJson(writer: JsonWriter, _value: Address?) {
        // A null Address is rejected rather than written as JSON null, so callers must wrap the
        // adapter with nullSafe() to allow null.
        _value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written under the same names fromJson matches, so output read back through this
        // adapter gives an equal Address.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, _value.type)
        writer.name("line1")
        stringAdapter.toJson(writer, _value.line1)
        writer.name("line2")
        stringAdapter.toJson(writer, _value.line2)
        writer.name("line3")
        stringAdapter.toJson(writer, _value.line3)
        writer.name("line4")
        stringAdapter.toJson(writer, _value.line4)
        writer.name("city")
        stringAdapter.toJson(writer, _value.city)
        writer.name("state")
        stringAdapter.toJson(writer, _value.state)
        writer.name("postalCode")
        stringAdapter.toJson(writer, _value.postalCode)
        writer.name("countryCode")
        stringAdapter.toJson(writer, _value.countryCode)
        writer.name("county")
        stringAdapter.toJson(writer, _value.county)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the length of the label appended, so the builder does not grow.
     */
    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(Address)") }
}
