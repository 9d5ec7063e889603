/*
 * Converts AdditionalInsurance to and from JSON objects with Moshi. fromJson matches each key
 * against options by index, decodes the value through the member, subscriber or shared string
 * adapter, and clears one bit in mask0 for each field read. After the object ends, the mask
 * decides between calling the full constructor directly and calling the reflective defaults
 * constructor, cached in constructorRef, which fills in the absent fields. toJson writes the same
 * fourteen keys in the same order.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance.SelectedNameData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AdditionalInsuranceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalInsurance>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when branches in
   * fromJson rely on, so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "subscriber",
      "insuranceCarrier", "groupNumber", "effectiveDate", "cancelDate", "policyNumber",
      "relationshipToSubscriber", "employmentStatus", "retirementDate", "custody",
      "parentWithPrimaryMedicalResponsibility", "dependentInformationCourtOrder",
      "hasAdditionalInsurance")

  private val memberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java, emptySet(),
      "member")

  private val subscriberAdapter: JsonAdapter<Subscriber?> = moshi.adapter(Subscriber::class.java,
      emptySet(), "subscriber")

  /**
   * One String adapter is shared by all twelve string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "insuranceCarrier")

  @Volatile
  private var constructorRef: Constructor<AdditionalInsurance>? = null

  /**
   * Each local stays null until its key appears; a JSON null for any key throws instead of being
   * stored, so null here only means the key was absent.
   */
  public override fun fromJson(reader: JsonReader): AdditionalInsurance {
    var member: Member? = null
    var subscriber: Subscriber? = null
    var insuranceCarrier: String? = null
    var groupNumber: String? = null
    var effectiveDate: String? = null
    var cancelDate: String? = null
    var policyNumber: String? = null
    var relationshipToSubscriber: String? = null
    var employmentStatus: String? = null
    var retirementDate: String? = null
    var custody: String? = null
    var parentWithPrimaryMedicalResponsibility: String? = null
    var dependentInformationCourtOrder: String? = null
    var hasAdditionalInsurance: String? = null
    // All bits start set; bits 0x4 through 0x8000 map to the fourteen read properties, and any bit
    // still set later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A duplicate key overwrites the earlier value, and clearing the same bit again changes
          // nothing.
          member = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        1 -> {
          subscriber = subscriberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriber",
              "subscriber", reader)
          mask0 = mask0 and 0x8.inv()
        }
        2 -> {
          insuranceCarrier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insuranceCarrier", "insuranceCarrier", reader)
          mask0 = mask0 and 0x10.inv()
        }
        3 -> {
          groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
              "groupNumber", reader)
          mask0 = mask0 and 0x20.inv()
        }
        4 -> {
          effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveDate",
              "effectiveDate", reader)
          mask0 = mask0 and 0x40.inv()
        }
        5 -> {
          cancelDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelDate",
              "cancelDate", reader)
          mask0 = mask0 and 0x80.inv()
        }
        6 -> {
          policyNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyNumber",
              "policyNumber", reader)
          mask0 = mask0 and 0x100.inv()
        }
        7 -> {
          relationshipToSubscriber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("relationshipToSubscriber", "relationshipToSubscriber",
              reader)
          mask0 = mask0 and 0x200.inv()
        }
        8 -> {
          employmentStatus = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("employmentStatus", "employmentStatus", reader)
          mask0 = mask0 and 0x400.inv()
        }
        9 -> {
          retirementDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("retirementDate", "retirementDate", reader)
          mask0 = mask0 and 0x800.inv()
        }
        10 -> {
          custody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custody", "custody",
              reader)
          mask0 = mask0 and 0x1000.inv()
        }
        11 -> {
          parentWithPrimaryMedicalResponsibility = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("parentWithPrimaryMedicalResponsibility",
              "parentWithPrimaryMedicalResponsibility", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        12 -> {
          dependentInformationCourtOrder = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dependentInformationCourtOrder",
              "dependentInformationCourtOrder", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        13 -> {
          hasAdditionalInsurance = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasAdditionalInsurance", "hasAdditionalInsurance", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc covers bits 2 to 15, so this holds only when all fourteen keys were read; bits 0, 1
    // and those above 15 stay set either way. Example: with only member and subscriber present,
    // mask0 is 0xfffffff3, which differs from 0xffff0003, so the defaults path below runs.
    if (mask0 == 0xfffc.inv()) {
      // The !! checks cannot fail here, because a cleared bit means its local was assigned a
      // non-null value.
      return AdditionalInsurance(
        member = member!!,
        subscriber = subscriber!!,
        insuranceCarrier = insuranceCarrier!!,
        groupNumber = groupNumber!!,
        effectiveDate = effectiveDate!!,
        cancelDate = cancelDate!!,
        policyNumber = policyNumber!!,
        relationshipToSubscriber = relationshipToSubscriber!!,
        employmentStatus = employmentStatus!!,
        retirementDate = retirementDate!!,
        custody = custody!!,
        parentWithPrimaryMedicalResponsibility = parentWithPrimaryMedicalResponsibility!!,
        dependentInformationCourtOrder = dependentInformationCourtOrder!!,
        hasAdditionalInsurance = hasAdditionalInsurance!!
      )
    }
    // The parameter list mirrors Kotlin's synthetic defaults constructor: the declared parameters,
    // then an Int bitmask, then a marker type.
    val localConstructor: Constructor<AdditionalInsurance> = this.constructorRef ?:
        AdditionalInsurance::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, Member::class.java, Subscriber::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, SelectedNameData::class.java,
        SelectedNameData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The leading false and null and the two trailing nulls before mask0 have their mask bits
    // still set, so the constructor uses their defaults instead, as it does for every property
    // that was not read.
    return localConstructor.newInstance(
      false,
      null,
      member,
      subscriber,
      insuranceCarrier,
      groupNumber,
      effectiveDate,
      cancelDate,
      policyNumber,
      relationshipToSubscriber,
      employmentStatus,
      retirementDate,
      custody,
      parentWithPrimaryMedicalResponsibility,
      dependentInformationCourtOrder,
      hasAdditionalInsurance,
      null,
      null,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdditionalInsurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are written, in the same order as options; constructor parameters outside
    // these keys are not written, so their values are not carried through a write and read.
    writer.beginObject()
    writer.name("member")
    memberAdapter.toJson(writer, value_.member)
    writer.name("subscriber")
    subscriberAdapter.toJson(writer, value_.subscriber)
    writer.name("insuranceCarrier")
    stringAdapter.toJson(writer, value_.insuranceCarrier)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value_.groupNumber)
    writer.name("effectiveDate")
    stringAdapter.toJson(writer, value_.effectiveDate)
    writer.name("cancelDate")
    stringAdapter.toJson(writer, value_.cancelDate)
    writer.name("policyNumber")
    stringAdapter.toJson(writer, value_.policyNumber)
    writer.name("relationshipToSubscriber")
    stringAdapter.toJson(writer, value_.relationshipToSubscriber)
    writer.name("employmentStatus")
    stringAdapter.toJson(writer, value_.employmentStatus)
    writer.name("retirementDate")
    stringAdapter.toJson(writer, value_.retirementDate)
    writer.name("custody")
    stringAdapter.toJson(writer, value_.custody)
    writer.name("parentWithPrimaryMedicalResponsibility")
    stringAdapter.toJson(writer, value_.parentWithPrimaryMedicalResponsibility)
    writer.name("dependentInformationCourtOrder")
    stringAdapter.toJson(writer, value_.dependentInformationCourtOrder)
    writer.name("hasAdditionalInsurance")
    stringAdapter.toJson(writer, value_.hasAdditionalInsurance)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AdditionalInsurance)"
}
