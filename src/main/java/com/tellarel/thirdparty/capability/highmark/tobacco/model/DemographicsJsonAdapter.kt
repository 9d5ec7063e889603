/*
 * Converts JSON objects to and from Demographics with Moshi, handing each field to an adapter for
 * its type. Reading collects the twelve fields into local variables and rejects JSON null on
 * required fields. It also tracks in a bit mask which of the two optional lists were seen. If both
 * were seen, it calls the data class constructor directly; otherwise it uses a reflective
 * constructor that takes the mask, so Kotlin defaults fill the absent lists. Writing emits all
 * twelve names in declaration order, and the cached constructor is the only state kept between
 * calls.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance so that every nested adapter below is resolved once, at construction,
 * and reused for each read and write.
 */
@Suppress("unused")
internal class DemographicsJsonAdapter(moshi: Moshi) : JsonAdapter<Demographics>() {
    /**
     * The order of these names sets the indices that selectName returns, so the when branches in
     * fromJson must follow the same order; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "gender", "dateOfBirth",
        "memberId", "pin", "relationship", "ecId", "address", "contactPoints", "dependents",
        "csPhoneNumber")

    /**
     * One String adapter serves all nine String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
        emptySet(), "address")

    /**
     * Built from a parameterized List<Contact> type so that the element type survives erasure and
     * each element is read with Contact's adapter.
     */
    private val contactPointsAdapter: JsonAdapter<List<Contact>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java),
            emptySet(), "contactPoints")

    private val dependentsAdapter: JsonAdapter<List<Dependent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Dependent::class.java),
            emptySet(), "dependents")

    /**
     * Caches the mask-taking constructor found by reflection. Volatile makes one thread's write
     * visible to others, and threads racing on first use each look it up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Demographics>? = null

    override fun fromJson(reader: JsonReader): Demographics {
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var dateOfBirth: String? = null
        var memberId: String? = null
        var pin: String? = null
        var relationship: String? = null
        var ecId: String? = null
        var address: Address? = null
        var contactPoints: List<Contact>? = null
        var dependents: List<Dependent>? = null
        var csPhoneNumber: String? = null
        // Starts with every bit set. Bits 9 (0x200) and 10 (0x400) match the positions of
        // contactPoints and dependents and are cleared when those keys are read, so a bit left set
        // means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {

            // A duplicate key overwrites the value read earlier, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key is caught later with missingProperty.
                    if (firstName == null) {
                        throw unexpectedNull("firstName", "firstName", reader)
                    }
                }

                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw unexpectedNull("lastName", "lastName", reader)
                    }
                }

                2 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw unexpectedNull("gender", "gender", reader)
                    }
                }

                3 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    if (dateOfBirth == null) {
                        throw unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                    }
                }

                4 -> {
                    memberId = stringAdapter.fromJson(reader)
                    if (memberId == null) {
                        throw unexpectedNull("memberId", "memberId", reader)
                    }
                }

                5 -> {
                    pin = stringAdapter.fromJson(reader)
                    if (pin == null) {
                        throw unexpectedNull("pin", "pin", reader)
                    }
                }

                6 -> {
                    relationship = stringAdapter.fromJson(reader)
                    if (relationship == null) {
                        throw unexpectedNull("relationship", "relationship", reader)
                    }
                }

                7 -> {
                    ecId = stringAdapter.fromJson(reader)
                    if (ecId == null) {
                        throw unexpectedNull("ecId", "ecId", reader)
                    }
                }

                8 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw unexpectedNull("address", "address", reader)
                    }
                }

                9 -> {
                    contactPoints = contactPointsAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed through as given rather than replaced by the default.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    dependents = dependentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    csPhoneNumber = stringAdapter.fromJson(reader)
                    if (csPhoneNumber == null) {
                        throw unexpectedNull("csPhoneNumber", "csPhoneNumber", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested or not, so
                    // extra fields in the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional bits cleared the mask is -1 and not 0x600, which is -1537, so every
        // argument is known and the plain constructor avoids reflection. For example, if only
        // contactPoints is present, the mask is -1 and not 0x200, which is -513, so the else
        // branch runs.
        return if (mask0 == -1537) {
            @Suppress("UNCHECKED_CAST")
            Demographics(
                firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
                gender = gender ?: throw missingProperty("gender", "gender", reader),
                dateOfBirth = dateOfBirth ?: throw missingProperty("dateOfBirth", "dateOfBirth",
                    reader),
                memberId = memberId ?: throw missingProperty("memberId", "memberId", reader),
                pin = pin ?: throw missingProperty("pin", "pin", reader),
                relationship = relationship ?: throw missingProperty("relationship",
                    "relationship", reader),
                ecId = ecId ?: throw missingProperty("ecId", "ecId", reader),
                address = address ?: throw missingProperty("address", "address", reader),
                contactPoints = contactPoints,
                dependents = dependents,
                csPhoneNumber = csPhoneNumber ?: throw missingProperty("csPhoneNumber",
                    "csPhoneNumber", reader))
        } else {
            // The synthetic constructor takes the twelve fields plus the Int mask and a marker
            // parameter; bit 10 still set in -513 tells it to substitute the declared default for
            // dependents.
            val localConstructor: Constructor<Demographics> = this.constructorRef ?:
                    Demographics::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Address::class.java, List::class.java, List::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // Required fields still throw missingProperty here, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName ?: throw missingProperty("lastName", "lastName", reader),
                gender ?: throw missingProperty("gender", "gender", reader),
                dateOfBirth ?: throw missingProperty("dateOfBirth", "dateOfBirth", reader),
                memberId ?: throw missingProperty("memberId", "memberId", reader),
                pin ?: throw missingProperty("pin", "pin", reader),
                relationship ?: throw missingProperty("relationship", "relationship", reader),
                ecId ?: throw missingProperty("ecId", "ecId", reader),
                address ?: throw missingProperty("address", "address", reader),
                contactPoints,
                dependents,
                csPhoneNumber ?: throw missingProperty("csPhoneNumber", "csPhoneNumber", reader),
                mask0,
                null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null, so callers that need null support must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Demographics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written unconditionally, in the same order as options; null lists
        // are handed to their adapters rather than skipped here.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.name("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.name("ecId")
        stringAdapter.toJson(writer, value.ecId)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("contactPoints")
        contactPointsAdapter.toJson(writer, value.contactPoints)
        writer.name("dependents")
        dependentsAdapter.toJson(writer, value.dependents)
        writer.name("csPhoneNumber")
        stringAdapter.toJson(writer, value.csPhoneNumber)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of the result: 21 characters for the prefix, 12 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Demographics").append(')')
    }
}
