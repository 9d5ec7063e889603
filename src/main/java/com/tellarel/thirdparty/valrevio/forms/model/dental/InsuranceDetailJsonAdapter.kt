/*
 * Converts InsuranceDetail to and from a JSON object with Moshi. fromJson walks the keys, matches
 * each against options, reads its value with the list adapter or the shared string adapter, and
 * clears one mask bit per key. When all nine keys appeared it calls the constructor directly.
 * Otherwise it passes the mask to InsuranceDetail's defaults constructor by reflection, so absent
 * keys keep the class defaults. The key list, the when branches, the mask bits and the reflected
 * parameter list all follow InsuranceDetail's property order and must change together.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for data class: [InsuranceDetail].
 *
 */
class InsuranceDetailJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceDetail>() {

    /**
     * selectName returns the key's position in this list, so position i maps to when branch i and
     * mask bit 1 shl i. Unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "explanationOfBenefits",
        "otherInsuranceAddress",
        "otherInsuranceCompany",
        "planNumber",
        "policyHolderDob",
        "policyHolderGender",
        "policyHolderName",
        "policyID",
        "relationshipToPolicyHolder",
    )

    /**
     * The adapter is built for List parameterized by ExplanationOfBenefit, so Moshi resolves the
     * element adapter from the same Moshi instance.
     */
    private val explanationOfBenefitsAdapter =
        moshi.adapter<List<ExplanationOfBenefit>?>(
            Types.newParameterizedType(List::class.java, ExplanationOfBenefit::class.java),
            setOf(),
            "explanationOfBenefits"
        )

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, setOf(), "otherInsuranceAddress")

    /**
     * Caches the reflected defaults constructor. It is volatile so a constructor stored by one
     * thread is seen by others, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructor: Constructor<InsuranceDetail>? = null

    override fun fromJson(reader: JsonReader): InsuranceDetail {
        reader.beginObject()
        var explanationOfBenefits: List<ExplanationOfBenefit>? = null
        var otherInsuranceAddress: String? = null
        var otherInsuranceCompany: String? = null
        var planNumber: String? = null
        var policyHolderDob: String? = null
        var policyHolderGender: String? = null
        var policyHolderName: String? = null
        var policyID: String? = null
        var relationshipToPolicyHolder: String? = null
        // -1 has every bit set, and bits 0 to 8 mark properties not yet read. A present key clears
        // its bit even when the value read is null, so that null replaces the default. A duplicate
        // key overwrites the earlier value and leaves the mask unchanged.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    explanationOfBenefits = explanationOfBenefitsAdapter.fromJson(reader)

                    mask = mask and 0x1.inv()
                }

                1 -> {
                    otherInsuranceAddress = stringAdapter.fromJson(reader)

                    mask = mask and 0x2.inv()
                }

                2 -> {
                    otherInsuranceCompany = stringAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }

                3 -> {
                    planNumber = stringAdapter.fromJson(reader)

                    mask = mask and 0x8.inv()
                }

                4 -> {
                    policyHolderDob = stringAdapter.fromJson(reader)

                    mask = mask and 0x10.inv()
                }

                5 -> {
                    policyHolderGender = stringAdapter.fromJson(reader)

                    mask = mask and 0x20.inv()
                }

                6 -> {
                    policyHolderName = stringAdapter.fromJson(reader)

                    mask = mask and 0x40.inv()
                }

                7 -> {
                    policyID = stringAdapter.fromJson(reader)

                    mask = mask and 0x80.inv()
                }

                8 -> {
                    relationshipToPolicyHolder = stringAdapter.fromJson(reader)

                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its low nine bits cleared, which is reached only when every key
        // was seen at least once.
        return if (mask == 0xfffffe00.toInt()) {
            // All parameters, no reflection
            InsuranceDetail(
                explanationOfBenefits = explanationOfBenefits,
                otherInsuranceAddress = otherInsuranceAddress,
                otherInsuranceCompany = otherInsuranceCompany,
                planNumber = planNumber,
                policyHolderDob = policyHolderDob,
                policyHolderGender = policyHolderGender,
                policyHolderName = policyHolderName,
                policyID = policyID,
                relationshipToPolicyHolder = relationshipToPolicyHolder
            )
        } else {
            // Reflective invocation
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InsuranceDetail> =
                this.constructor ?: InsuranceDetail::class.java.getDeclaredConstructor(
                    List::class.java,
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
                ).also { this.constructor = it }
            // Example: JSON with only planNumber leaves -1 with bit 3 (0x8) cleared. The
            // constructor then keeps planNumber and applies the defaults (empty list or empty
            // string) to the other eight, while the trailing null fills the marker parameter.
            localConstructor.newInstance(
                explanationOfBenefits,
                otherInsuranceAddress,
                otherInsuranceCompany,
                planNumber,
                policyHolderDob,
                policyHolderGender,
                policyHolderName,
                policyID,
                relationshipToPolicyHolder,
                mask, // Varargs completed with null
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Every key is written even when its
     * property is null, and how null properties appear is left to the delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value_: InsuranceDetail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("explanationOfBenefits")
        explanationOfBenefitsAdapter.toJson(writer, value_.explanationOfBenefits)
        writer.name("otherInsuranceAddress")
        stringAdapter.toJson(writer, value_.otherInsuranceAddress)
        writer.name("otherInsuranceCompany")
        stringAdapter.toJson(writer, value_.otherInsuranceCompany)
        writer.name("planNumber")
        stringAdapter.toJson(writer, value_.planNumber)
        writer.name("policyHolderDob")
        stringAdapter.toJson(writer, value_.policyHolderDob)
        writer.name("policyHolderGender")
        stringAdapter.toJson(writer, value_.policyHolderGender)
        writer.name("policyHolderName")
        stringAdapter.toJson(writer, value_.policyHolderName)
        writer.name("policyID")
        stringAdapter.toJson(writer, value_.policyID)
        writer.name("relationshipToPolicyHolder")
        stringAdapter.toJson(writer, value_.relationshipToPolicyHolder)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("InsuranceDetail").append(')')
        }
}
