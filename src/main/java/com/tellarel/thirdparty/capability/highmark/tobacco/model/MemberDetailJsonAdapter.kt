/*
 * Converts MemberDetail to and from a JSON object of seven string fields, with one shared string
 * adapter handling every value. fromJson reads the object once, matches each name to a branch by
 * its index in the options table, and skips unknown names. If a key repeats, the last value read
 * wins. Explicit nulls fail as soon as they are read, while absent fields are reported only after
 * the closing brace. toJson writes all seven fields in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberDetail>() {
    /**
     * Index order must match the when branches in fromJson: 0 is relationship and 6 is
     * coveredIndividualId, so reordering one without the other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("relationship", "relationshipCode", "firstName",
            "middleName", "lastName", "birthDate", "coveredIndividualId")

    /**
     * Fetched once with no qualifiers and reused for all seven fields, since every property is a
     * String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "relationship")

    /**
     * Capacity 34 is exactly the length of GeneratedJsonAdapter(MemberDetail): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MemberDetail").append(')') }

    override fun fromJson(reader: JsonReader): MemberDetail {
        // Nullable locals record which keys were seen; a local still null after the loop means its
        // key never appeared.
        var relationship: String? = null
        var relationshipCode: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var birthDate: String? = null
        var coveredIndividualId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, a separate error from the
                // missingProperty thrown later for an absent key.
                0 -> relationship = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship",
                        "relationship", reader)
                1 -> relationshipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationshipCode",
                        "relationshipCode", reader)
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                3 -> middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName",
                        "middleName", reader)
                4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)
                5 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
                        "birthDate", reader)
                6 -> coveredIndividualId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coveredIndividualId",
                        "coveredIndividualId", reader)
                -1 -> {
                    // Both name and value, including any nested structure, must be consumed so
                    // that the reader is positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent field in declaration order throws; for example, if both firstName and
        // birthDate are missing, the error names firstName.
        return MemberDetail(
            relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
            relationshipCode = relationshipCode ?: throw Util.missingProperty("relationshipCode", "relationshipCode", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            middleName = middleName ?: throw Util.missingProperty("middleName", "middleName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
            coveredIndividualId = coveredIndividualId ?: throw Util.missingProperty("coveredIndividualId",
                    "coveredIndividualId", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MemberDetail?
    ) {
        // Null input is rejected outright; callers needing nulls wrap the adapter with nullSafe(),
        // which handles them before this point.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Fields are always written in declaration order, even though reading accepts them in any
        // order.
        writer.beginObject()
        writer.name("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.name("relationshipCode")
        stringAdapter.toJson(writer, value.relationshipCode)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("coveredIndividualId")
        stringAdapter.toJson(writer, value.coveredIndividualId)
        writer.endObject()
    }
}
