/*
 * Converts between JSON objects and MemberDetail values. fromJson reads the object's keys in any
 * order and matches each one against the options table by index. It stores each value in a local
 * nullable slot and builds MemberDetail only after endObject, so a missing key is reported only
 * once the whole object has been consumed. toJson writes the same eleven keys in a fixed order.
 * Ten keys share one String adapter and addressData uses a list adapter, and both adapters are
 * resolved once from the Moshi passed to the constructor.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.AddressData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-parse state, because all reading state lives in locals of fromJson, so one instance
 * can serve repeated calls.
 */
class MemberDetailJsonAdapter(moshi: Moshi) : JsonAdapter<MemberDetail>() {

    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches 0 to 10 in fromJson; for example, "birthDate" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "umi",
        "pin",
        "firstName",
        "middleName",
        "lastName",
        "birthDate",
        "gender",
        "ethnicity",
        "groupNumber",
        "bpdId",
        "addressData"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "umi")

    /**
     * The parameterized type asks Moshi for a List<AddressData> adapter, which reads a JSON array
     * element by element with the AddressData adapter.
     */
    private val addressDataAdapter: JsonAdapter<List<AddressData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddressData::class.java),
        emptySet(), "addressData")

    override fun fromJson(reader: JsonReader): MemberDetail {
        reader.beginObject()

        // Every slot starts null, and a slot still null after the loop means its key never
        // appeared, which the constructor call below turns into missingProperty.
        var umiValue: String? = null
        var pinValue: String? = null
        var firstNameValue: String? = null
        var middleNameValue: String? = null
        var lastNameValue: String? = null
        var birthDateValue: String? = null
        var genderValue: String? = null
        var ethnicityValue: String? = null
        var groupNumberValue: String? = null
        var bpdIdValue: String? = null
        var addressDataValue: List<AddressData>? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, since each
            // branch only reassigns its slot.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, which is distinct from
                    // an absent key failing later with missingProperty.
                    umiValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umi", "umi", reader)
                }

                1 -> {
                    pinValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                }

                2 -> {
                    firstNameValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                }

                3 -> {
                    middleNameValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName", "middleName", reader)
                }

                4 -> {
                    lastNameValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                }

                5 -> {
                    birthDateValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
                }

                6 -> {
                    genderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                }

                7 -> {
                    ethnicityValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ethnicity", "ethnicity", reader)
                }

                8 -> {
                    groupNumberValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber", "groupNumber", reader)
                }

                9 -> {
                    bpdIdValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bpdId", "bpdId", reader)
                }

                10 -> {
                    // An empty array is accepted and yields an empty list; only null is rejected.
                    addressDataValue = addressDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addressData", "addressData", reader)
                }

                -1 -> {
                    // When selectName returns -1 the name is still unread, so the name is skipped
                    // first and then its value, however nested, which leaves the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are checked in this order, so when both umi and pin are absent the error names
        // umi.
        return MemberDetail(
            umi = umiValue ?: throw Util.missingProperty("umi", "umi", reader),
            pin = pinValue ?: throw Util.missingProperty("pin", "pin", reader),
            firstName = firstNameValue ?: throw Util.missingProperty("firstName", "firstName", reader),
            middleName = middleNameValue ?: throw Util.missingProperty("middleName", "middleName", reader),
            lastName = lastNameValue ?: throw Util.missingProperty("lastName", "lastName", reader),
            birthDate = birthDateValue ?: throw Util.missingProperty("birthDate", "birthDate", reader),
            gender = genderValue ?: throw Util.missingProperty("gender", "gender", reader),
            ethnicity = ethnicityValue ?: throw Util.missingProperty("ethnicity", "ethnicity", reader),
            groupNumber = groupNumberValue ?: throw Util.missingProperty("groupNumber", "groupNumber", reader),
            bpdId = bpdIdValue ?: throw Util.missingProperty("bpdId", "bpdId", reader),
            addressData = addressDataValue ?: throw Util.missingProperty("addressData", "addressData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberDetail?) {
        // A null MemberDetail is refused rather than written as JSON null; wrapping the adapter
        // with nullSafe() handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eleven keys are always written, in the options order, so the output omits no field
        // even when a string is empty.
        writer.beginObject()
        writer.name("umi")
        stringAdapter.toJson(writer, value.umi)

        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)

        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("middleName")
        stringAdapter.toJson(writer, value.middleName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)

        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)

        writer.name("ethnicity")
        stringAdapter.toJson(writer, value.ethnicity)

        writer.name("groupNumber")
        stringAdapter.toJson(writer, value.groupNumber)

        writer.name("bpdId")
        stringAdapter.toJson(writer, value.bpdId)

        writer.name("addressData")
        addressDataAdapter.toJson(writer, value.addressData)

        writer.endObject()
    }

    /**
     * Capacity 34 equals the length of the appended text: 20 for GeneratedJsonAdapter, 12 for
     * MemberDetail and 2 for the parentheses.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(MemberDetail)")
    }
}
