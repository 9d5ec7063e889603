/*
 * Converts StepTherapyRequestModel to and from JSON objects using Moshi. Reading matches each key
 * against a fixed name table and records in a bitmask which of the ten fields arrived. When all
 * ten arrived it calls the primary constructor; otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached, so absent fields take their declared defaults.
 * Writing emits all ten fields in a fixed order. One string adapter, taken from the Moshi
 * instance, serves every field.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepTherapyRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<StepTherapyRequestModel>() {

    /**
     * The position of each name here is the index that selectName returns, so reordering entries
     * must be matched by the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "memberName",
        "memberId",
        "memberDob",
        "memberPhoneNo",
        "prescriberName",
        "prescriberPhoneNo",
        "drugName",
        "strength",
        "quantity",
        "reasonForRequest"
    )

    /**
     * One adapter is shared by all ten String fields; the ?: throw after each read in fromJson
     * rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberName")

    @Volatile
    private var constructorRef: Constructor<StepTherapyRequestModel>? = null

    override fun fromJson(reader: JsonReader): StepTherapyRequestModel {
        reader.beginObject()
        var memberName: String? = null
        var memberId: String? = null
        var memberDob: String? = null
        var memberPhoneNo: String? = null
        var prescriberName: String? = null
        var prescriberPhoneNo: String? = null
        var drugName: String? = null
        var strength: String? = null
        var quantity: String? = null
        var reasonForRequest: String? = null
        // Each bit marks a field still missing; cleared bits tell the default constructor which values were read.
        var mask: Int = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; a repeated known key
            // is read again, and its later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a field throws instead of being stored, since every property
                    // is non-nullable.
                    memberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberName", "memberName", reader)
                    // Field n clears bit 2^n, so memberName through reasonForRequest use the
                    // values 1 up to 512.
                    mask = mask and 1.inv()
                }
                1 -> {
                    memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    memberDob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDob", "memberDob", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    memberPhoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberPhoneNo", "memberPhoneNo", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    prescriberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prescriberName", "prescriberName", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    prescriberPhoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prescriberPhoneNo", "prescriberPhoneNo", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    drugName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drugName", "drugName", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    strength = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strength", "strength", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    reasonForRequest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonForRequest", "reasonForRequest", reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1024 is -1 with the low ten bits cleared, which means every field was present, so each
        // !! below holds and the primary constructor is enough.
        if (mask == -1024) {
            return StepTherapyRequestModel(
                memberName = memberName!!,
                memberId = memberId!!,
                memberDob = memberDob!!,
                memberPhoneNo = memberPhoneNo!!,
                prescriberName = prescriberName!!,
                prescriberPhoneNo = prescriberPhoneNo!!,
                drugName = drugName!!,
                strength = strength!!,
                quantity = quantity!!,
                reasonForRequest = reasonForRequest!!
            )
        }

        // At least one field was absent; the synthetic constructor takes the ten values plus the
        // Int mask and a marker, and applies defaults for the bits still set.
        val localConstructorRef: Constructor<StepTherapyRequestModel>? =
            constructorRef ?: StepTherapyRequestModel::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

        // Example: JSON holding every key except quantity leaves bit 256 set, giving mask -768, so
        // quantity takes its declared default and the null passed in its slot is ignored; the
        // trailing null fills the marker parameter.
        return localConstructorRef!!.newInstance(
            memberName,
            memberId,
            memberDob,
            memberPhoneNo,
            prescriberName,
            prescriberPhoneNo,
            drugName,
            strength,
            quantity,
            reasonForRequest,
            mask,
            null
        )
    }

    /**
     * Writes all ten keys in declaration order, including fields that still hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value: StepTherapyRequestModel?) {
        // A null model is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberName")
        stringAdapter.toJson(writer, value.memberName)

        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)

        writer.name("memberDob")
        stringAdapter.toJson(writer, value.memberDob)

        writer.name("memberPhoneNo")
        stringAdapter.toJson(writer, value.memberPhoneNo)

        writer.name("prescriberName")
        stringAdapter.toJson(writer, value.prescriberName)

        writer.name("prescriberPhoneNo")
        stringAdapter.toJson(writer, value.prescriberPhoneNo)

        writer.name("drugName")
        stringAdapter.toJson(writer, value.drugName)

        writer.name("strength")
        stringAdapter.toJson(writer, value.strength)

        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)

        writer.name("reasonForRequest")
        stringAdapter.toJson(writer, value.reasonForRequest)
        writer.endObject()
    }

    /**
     * The 45 only presizes the builder; the result is
     * GeneratedJsonAdapter(StepTherapyRequestModel).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter")
        append("(")
        append("StepTherapyRequestModel")
        append(")")
    }
}
