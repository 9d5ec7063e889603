/*
 * Converts ContactInfoUpdateRequest to and from a JSON object, delegating both field values to
 * adapters fetched from Moshi at construction. Reading walks the object once, keeps the last value
 * per known key and builds the request only after the object closes, so contactPoints is required
 * while memberDetail may be null. Writing emits both keys in fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactInfoUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfoUpdateRequest>() {
    private val memberDetailAdapter: JsonAdapter<MemberDetail?> =
        moshi.adapter(MemberDetail::class.java, emptySet(), "memberDetail")
    private val listOfUpdateContactPointsAdapter: JsonAdapter<List<UpdateContactPoints>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UpdateContactPoints::class.java),
            emptySet(),
            "contactPoints",
        )
    /**
     * The order here sets the branch numbers in fromJson: memberDetail is 0 and contactPoints is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberDetail", "contactPoints")

    override fun fromJson(reader: JsonReader): ContactInfoUpdateRequest {
        var memberDetail: MemberDetail? = null
        var contactPoints: List<UpdateContactPoints>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberDetail = memberDetailAdapter.fromJson(reader)
                // An explicit JSON null for contactPoints throws at once; a missing key is caught
                // later, after the object ends.
                1 -> contactPoints =
                    listOfUpdateContactPointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "contactPoints",
                            "contactPoints",
                            reader,
                        )
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, are
                    // consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactInfoUpdateRequest(
            memberDetail = memberDetail,
            contactPoints = contactPoints
                ?: throw Util.missingProperty("contactPoints", "contactPoints", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactInfoUpdateRequest?) {
        // A null request is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberDetail")
        memberDetailAdapter.toJson(writer, value.memberDetail)
        writer.name("contactPoints")
        listOfUpdateContactPointsAdapter.toJson(writer, value.contactPoints)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(ContactInfoUpdateRequest)") }
}
