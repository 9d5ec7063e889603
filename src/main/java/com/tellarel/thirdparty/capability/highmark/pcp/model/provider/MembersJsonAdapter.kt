/*
 * Converts Members to and from JSON with Moshi, in the same way as the CareProvider adapter but
 * over eight keys. The seven string fields share one String adapter, and careProvider goes through
 * the CareProvider adapter, so the nested object is read and written recursively. A bitmask of the
 * keys seen decides between the primary constructor and the reflective default-argument one.
 * toJson always emits all eight keys in declaration order.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembersJsonAdapter(moshi: Moshi) : JsonAdapter<Members>() {
    /**
     * Each name's index is the value selectName returns, so this order must match the when
     * branches and the bits that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "middleName",
        "relationship",
        "memberId",
        "pin",
        "ecId",
        "careProvider",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Both directions use this adapter for the nested object, so its rules apply to careProvider.
     */
    private val careProviderAdapter: JsonAdapter<CareProvider?> =
        moshi.adapter(CareProvider::class.java, emptySet(), "careProvider")

    @Volatile
    private var constructorRef: Constructor<Members>? = null

    override fun fromJson(reader: JsonReader): Members {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var relationship: String? = null
        var memberId: String? = null
        var pin: String? = null
        var ecId: String? = null
        var careProvider: CareProvider? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    middleName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    relationship = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    memberId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pin = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ecId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // An explicit JSON null still clears bit 0x80, so careProvider stays null
                    // instead of getting the empty default.
                    careProvider = careProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 means bits 0x1 through 0x80 are all cleared, so all eight keys were seen and
        // no defaults apply.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return Members(
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                relationship = relationship,
                memberId = memberId,
                pin = pin,
                ecId = ecId,
                careProvider = careProvider,
            )
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The parameter types are the eight property types in declaration order, then the Int
            // mask and the DefaultConstructorMarker.
            localConstructorRef = Members::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CareProvider::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this@MembersJsonAdapter.constructorRef = localConstructorRef
        }
        // If only pin is missing, mask0 is 0xFFFFFF20, so bit 0x20 makes pin "" and every other
        // field keeps its parsed value.
        return localConstructorRef.newInstance(
            firstName,
            lastName,
            middleName,
            relationship,
            memberId,
            pin,
            ecId,
            careProvider,
            mask0,
            null,
        )
    }


    override fun toJson(writer: JsonWriter, value: Members?) {
        // A null value throws; nullable values must be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.name("ecId")
        stringAdapter.toJson(writer, value.ecId)
        writer.name("careProvider")
        careProviderAdapter.toJson(writer, value.careProvider)
        writer.endObject()
    }

    /**
     * The capacity of 29 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Members").append(')')
    }
}
