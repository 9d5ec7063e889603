/*
 * Converts DentalInfo to and from JSON objects with Moshi. Child adapters for each field type are
 * resolved once, at construction. fromJson reads keys in any order, stores each value in a local
 * slot and clears one bit per key in a mask. It then builds the object with the plain constructor
 * when all sixteen keys were seen, or with a reflected defaults constructor that fills in the
 * rest. toJson writes every property under its key in declaration order.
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
 * Moshi is used only to resolve the child adapters while the fields below are initialised; it is
 * not kept afterwards.
 */
class DentalInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DentalInfo>() {
  /**
   * selectName returns a key's index in this list, so address is 0 and transactionTypes is 15. The
   * when branches and mask bits in fromJson depend on this order, so a key added or moved here
   * must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "dentalPlanAddress", "dentalPlanName", "dependentDetails", "entityName", "gender",
      "isPolicyHolderPatient", "itemizedBill", "memberId", "memberName", "otherCoverage",
      "patientConsent", "paymentAuthorization", "policyHolderDetails", "policyHolderDob",
      "transactionTypes")

  /**
   * One String adapter serves all eight String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * The parameterized List type lets Moshi read each element with the adapter it resolves for
   * DependentDetail.
   */
  private val dependentDetailsAdapter: JsonAdapter<List<DependentDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DependentDetail::class.java),
      emptySet(), "dependentDetails")

  /**
   * The boxed Boolean type lets this adapter carry Boolean? values; it serves
   * isPolicyHolderPatient, patientConsent and paymentAuthorization.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPolicyHolderPatient")

  private val itemizedBillAdapter: JsonAdapter<List<ItemizedBill>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemizedBill::class.java),
      emptySet(), "itemizedBill")

  private val otherCoverageAdapter: JsonAdapter<OtherCoverage> =
      moshi.adapter(OtherCoverage::class.java, emptySet(), "otherCoverage")

  private val policyHolderDetailsAdapter: JsonAdapter<List<PolicyHolderDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PolicyHolderDetail::class.java),
      emptySet(), "policyHolderDetails")

  private val transactionTypesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "transactionTypes")

  @Volatile
  private var constructor: Constructor<DentalInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("DentalInfo").append(')')
  }

  /**
   * The reader must sit at the object's opening brace, since beginObject is called first.
   */
  override fun fromJson(reader: JsonReader): DentalInfo {
      var result0: String? = null
      var result1: String? = null
      var result2: String? = null
      var result3: List<DependentDetail>? = null
      var result4: String? = null
      var result5: String? = null
      var result6: Boolean? = null
      var result7: List<ItemizedBill>? = null
      var result8: String? = null
      var result9: String? = null
      var result10: OtherCoverage? = null
      var result11: Boolean? = null
      var result12: Boolean? = null
      var result13: List<PolicyHolderDetail>? = null
      var result14: String? = null
      var result15: List<String>? = null
      // Bit i stands for key i in options: all 32 bits start set, and reading a key clears its
      // bit. For example, reading only address and gender clears bits 0 and 5, leaving 0xffffffde.
      var mask0: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  // A present key's value is kept exactly as the adapter returns it, so a null
                  // read leaves the property null, not its default. A repeated key overwrites the
                  // earlier value, so the last occurrence wins.
                  result0 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  result1 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  result2 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  result3 = this.dependentDetailsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  result4 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  result5 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  result6 = this.booleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  result7 = this.itemizedBillAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  result8 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  result9 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  result10 = this.otherCoverageAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  result11 = this.booleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  result12 = this.booleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  result13 = this.policyHolderDetailsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  result14 = this.stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  result15 = this.transactionTypesAdapter.fromJson(reader)
                  // Bit 15 is the highest one in use; bits 16 to 31 are never cleared.
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace so the reader ends up just past this object.
      reader.endObject()
      // 0xffff0000 means bits 0 to 15 were all cleared: every property came from the JSON, so the
      // ordinary constructor needs no defaults.
      if (mask0 == 0xffff0000.toInt()) {
          return DentalInfo(
              address = result0,
              dentalPlanAddress = result1,
              dentalPlanName = result2,
              dependentDetails = result3,
              entityName = result4,
              gender = result5,
              isPolicyHolderPatient = result6,
              itemizedBill = result7,
              memberId = result8,
              memberName = result9,
              otherCoverage = result10,
              patientConsent = result11,
              paymentAuthorization = result12,
              policyHolderDetails = result13,
              policyHolderDob = result14,
              transactionTypes = result15
          )
      }
      // Otherwise Kotlin's generated defaults constructor is looked up: the sixteen property
      // types, then an Int mask and the DefaultConstructorMarker. These types must match the
      // class's declared parameters exactly, or the lookup throws.
      val localConstructor: Constructor<DentalInfo> = this.constructor ?:
          DentalInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          OtherCoverage::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructor = it
      }
      // The constructor applies the default for each property whose bit is still set. In the
      // address and gender example, the other fourteen take their defaults and the nulls passed in
      // their slots are ignored.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          mask0,
          null // DefaultConstructorMarker
      )
  }

  /**
   * A null value is rejected with an exception rather than written as JSON null; nullSafe() wraps
   * the adapter to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value: DentalInfo?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All sixteen keys are written in declaration order. Null properties are still handed to
      // their adapters, so whether they appear in the output is left to the writer and those
      // adapters.
      writer.beginObject()
      writer.name("address")
      this.stringAdapter.toJson(writer, value.address)
      writer.name("dentalPlanAddress")
      this.stringAdapter.toJson(writer, value.dentalPlanAddress)
      writer.name("dentalPlanName")
      this.stringAdapter.toJson(writer, value.dentalPlanName)
      writer.name("dependentDetails")
      this.dependentDetailsAdapter.toJson(writer, value.dependentDetails)
      writer.name("entityName")
      this.stringAdapter.toJson(writer, value.entityName)
      writer.name("gender")
      this.stringAdapter.toJson(writer, value.gender)
      writer.name("isPolicyHolderPatient")
      this.booleanAdapter.toJson(writer, value.isPolicyHolderPatient)
      writer.name("itemizedBill")
      this.itemizedBillAdapter.toJson(writer, value.itemizedBill)
      writer.name("memberId")
      this.stringAdapter.toJson(writer, value.memberId)
      writer.name("memberName")
      this.stringAdapter.toJson(writer, value.memberName)
      writer.name("otherCoverage")
      this.otherCoverageAdapter.toJson(writer, value.otherCoverage)
      writer.name("patientConsent")
      this.booleanAdapter.toJson(writer, value.patientConsent)
      writer.name("paymentAuthorization")
      this.booleanAdapter.toJson(writer, value.paymentAuthorization)
      writer.name("policyHolderDetails")
      this.policyHolderDetailsAdapter.toJson(writer, value.policyHolderDetails)
      writer.name("policyHolderDob")
      this.stringAdapter.toJson(writer, value.policyHolderDob)
      writer.name("transactionTypes")
      this.transactionTypesAdapter.toJson(writer, value.transactionTypes)
      writer.endObject()
  }
}
