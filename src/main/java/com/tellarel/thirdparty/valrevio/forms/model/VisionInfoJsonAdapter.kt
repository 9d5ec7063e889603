/*
 * Converts VisionInfo to and from JSON objects with Moshi, delegating each property to a per-type
 * adapter obtained once from the Moshi instance when the adapter is built. fromJson reads keys in
 * any order, matches each against options by index, and records in a bitmask which of the twelve
 * properties appeared. When all twelve appeared it calls the ordinary constructor; otherwise it
 * calls the Kotlin defaults constructor, found by reflection, so absent keys get VisionInfo's
 * declared defaults. toJson writes all twelve keys in one fixed order. The options indices, mask
 * bits and constructor parameter order all follow the same property order and must change
 * together.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VisionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VisionInfo>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson and also
     * the mask bit that case clears, so reordering or inserting a name shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "businessPhone",
            "dependentDetails", "disInfoForm", "examinerInfoForm", "homePhone",
            "isPolicyHolderPatient", "memberId", "memberName", "services", "totalExpenses",
            "visionAcknowledgement")

    /**
     * Shared by all six String properties (address, businessPhone, homePhone, memberId,
     * memberName, totalExpenses); JSON keys are matched through options, not through the name
     * passed here.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "address")

    private val dependentDetailsAdapter: JsonAdapter<List<DependentDetail>?> =
            moshi.adapter<List<DependentDetail>?>(Types.newParameterizedType(List::class.java,
            DependentDetail::class.java), emptySet(), "dependentDetails")

    private val disInfoFormAdapter: JsonAdapter<DisInfoForm?> =
            moshi.adapter<DisInfoForm?>(DisInfoForm::class.java, emptySet(), "disInfoForm")

    private val examinerInfoFormAdapter: JsonAdapter<ExaminerInfoForm?> =
            moshi.adapter<ExaminerInfoForm?>(ExaminerInfoForm::class.java, emptySet(),
            "examinerInfoForm")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null decodes to null instead of failing
     * as a primitive boolean adapter would; shared by isPolicyHolderPatient and
     * visionAcknowledgement.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPolicyHolderPatient")

    private val servicesAdapter: JsonAdapter<List<Service>?> =
            moshi.adapter<List<Service>?>(Types.newParameterizedType(List::class.java,
            Service::class.java), emptySet(), "services")

    /**
     * Caches the reflective defaults-constructor lookup after the first object that is missing
     * keys. It is volatile so a reference stored by one thread is seen by others; a concurrent
     * duplicate lookup only stores the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<VisionInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VisionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): VisionInfo {
        var address: String? = null
        var businessPhone: String? = null
        var dependentDetails: List<DependentDetail>? = null
        var disInfoForm: DisInfoForm? = null
        var examinerInfoForm: ExaminerInfoForm? = null
        var homePhone: String? = null
        var isPolicyHolderPatient: Boolean? = null
        var memberId: String? = null
        var memberName: String? = null
        var services: List<Service>? = null
        var totalExpenses: String? = null
        var visionAcknowledgement: Boolean? = null
        // Starts with all 32 bits set, and each property read clears bit i for options index i, so
        // after the loop a set low bit marks a key absent from the JSON. A key present with a JSON
        // null still clears its bit, so that property becomes null rather than its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    businessPhone = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    dependentDetails = dependentDetailsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    disInfoForm = disInfoFormAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    examinerInfoForm = examinerInfoFormAdapter.fromJson(reader)
                    // Each case clears 1 shl its index; here index 4 clears 0x10.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    homePhone = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isPolicyHolderPatient = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    memberId = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    memberName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    services = servicesAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    totalExpenses = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    visionAcknowledgement = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // selectName returned -1 for a name not in options, so the name and its whole
                    // value are skipped and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means bits 0 to 11 were all cleared, so every key was present and no defaults
        // are needed. For example, JSON holding only address leaves mask 0xfffffffe, which fails
        // this test.
        if (mask == 0xfffff000.toInt()) {
            return VisionInfo(
                    address = address,
                    businessPhone = businessPhone,
                    dependentDetails = dependentDetails,
                    disInfoForm = disInfoForm,
                    examinerInfoForm = examinerInfoForm,
                    homePhone = homePhone,
                    isPolicyHolderPatient = isPolicyHolderPatient,
                    memberId = memberId,
                    memberName = memberName,
                    services = services,
                    totalExpenses = totalExpenses,
                    visionAcknowledgement = visionAcknowledgement
                   )
        }
        // The defaults constructor takes the twelve properties, then the int mask whose set bits
        // tell Kotlin to use that parameter's declared default, then a marker parameter. The types
        // listed must match VisionInfo's property order exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<VisionInfo> = this.constructorRef ?: VisionInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java,
                DisInfoForm::class.java, ExaminerInfoForm::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, List::class.java,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask 0xfffffffe, address keeps the parsed value while the other eleven take
        // defaults such as "" for businessPhone and DisInfoForm() for disInfoForm; null fills the
        // marker slot.
        return localConstructor.newInstance( address, businessPhone, dependentDetails,
                disInfoForm, examinerInfoForm, homePhone, isPolicyHolderPatient, memberId,
                memberName, services, totalExpenses, visionAcknowledgement, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: VisionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not it was present when the object was read, so a round
        // trip turns missing keys into their defaults. For example, an object read without
        // homePhone is written with homePhone "".
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("businessPhone")
        stringAdapter.toJson(writer, value.businessPhone)
        writer.name("dependentDetails")
        dependentDetailsAdapter.toJson(writer, value.dependentDetails)
        writer.name("disInfoForm")
        disInfoFormAdapter.toJson(writer, value.disInfoForm)
        writer.name("examinerInfoForm")
        examinerInfoFormAdapter.toJson(writer, value.examinerInfoForm)
        writer.name("homePhone")
        stringAdapter.toJson(writer, value.homePhone)
        writer.name("isPolicyHolderPatient")
        booleanAdapter.toJson(writer, value.isPolicyHolderPatient)
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("memberName")
        stringAdapter.toJson(writer, value.memberName)
        writer.name("services")
        servicesAdapter.toJson(writer, value.services)
        writer.name("totalExpenses")
        stringAdapter.toJson(writer, value.totalExpenses)
        writer.name("visionAcknowledgement")
        booleanAdapter.toJson(writer, value.visionAcknowledgement)
        writer.endObject()
    }
}
