/*
 * Converts ContactPointVerification to and from a JSON object keyed by the two-letter codes.
 * fromJson collects each key's value into a nullable local, and builds the object only after the
 * whole JSON object has been read. toJson writes all six keys in a fixed order. One Boolean
 * adapter, fetched from Moshi at construction, serves every field.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactPointVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<ContactPointVerification>() {
    /**
     * Option indices 0–5 follow this key order, and the when branches in fromJson depend on it.
     * Reordering keys here without changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IE", "US", "HP", "WP", "MP",
            "MT")

    /**
     * The "personalMail" name only labels the lookup; the same adapter handles all six flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "personalMail")

    override fun fromJson(reader: JsonReader): ContactPointVerification {
        // Each local starts as null so that a key absent from the input can be told apart from a
        // key read as false.
        var personalMail: Boolean? = null
        var usMail: Boolean? = null
        var homePhone: Boolean? = null
        var workPhone: Boolean? = null
        var mobilePhone: Boolean? = null
        var textMessage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index, or -1 for an unknown key. If a key
            // appears twice, the last value wins. A JSON null for a known key throws at once
            // rather than leaving the local null.
            when (reader.selectName(options)) {
                0 -> personalMail = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("personalMail", "IE", reader)

                1 -> usMail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usMail",
                        "US", reader)

                2 -> homePhone = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("homePhone", "HP", reader)

                3 -> workPhone = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("workPhone", "WP", reader)

                4 -> mobilePhone = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mobilePhone", "MP", reader)

                5 -> textMessage = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("textMessage", "MT", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so the first missing key throws. For example,
        // {"IE":true} fails on "US".
        return ContactPointVerification(
                personalMail = personalMail ?:
                        throw Util.missingProperty("personalMail", "IE", reader),
                usMail = usMail ?: throw Util.missingProperty("usMail", "US", reader),
                homePhone = homePhone ?: throw Util.missingProperty("homePhone", "HP", reader),
                workPhone = workPhone ?: throw Util.missingProperty("workPhone", "WP", reader),
                mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone", "MP",
                        reader),
                textMessage = textMessage ?: throw Util.missingProperty("textMessage", "MT",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactPointVerification?) {
        // This adapter rejects null; callers that need null must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always holds all six keys, in the order IE, US, HP, WP, MP, MT.
        writer.beginObject()
        writer.name("IE")
        booleanAdapter.toJson(writer, value.personalMail)
        writer.name("US")
        booleanAdapter.toJson(writer, value.usMail)
        writer.name("HP")
        booleanAdapter.toJson(writer, value.homePhone)
        writer.name("WP")
        booleanAdapter.toJson(writer, value.workPhone)
        writer.name("MP")
        booleanAdapter.toJson(writer, value.mobilePhone)
        writer.name("MT")
        booleanAdapter.toJson(writer, value.textMessage)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is exactly the length of "GeneratedJsonAdapter(ContactPointVerification)".
        return StringBuilder(46).append("GeneratedJsonAdapter(")
                .append("ContactPointVerification)").toString()
    }
}
