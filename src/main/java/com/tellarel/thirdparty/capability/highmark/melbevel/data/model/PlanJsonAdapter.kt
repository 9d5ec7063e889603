/*
 * Converts Plan to and from a JSON object with Moshi. fromJson walks the object key by key,
 * matches each name against the options list and sends its value to one of four sub-adapters taken
 * from the Moshi instance at construction. toJson writes every property back under the same names
 * in the same order. The positions in options are the indices the when branches use, so the list
 * and the branches must change together.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Plan>() {
  /**
   * 26 is the exact length of the appended text (21 + 4 + 1), so the builder never resizes.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(")
      append("Plan")
      append(')')
    }

  /**
   * Position here is the selectName result: accumulationBeginDate is 0 and productNumber is 15.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accumulationBeginDate",
      "accumulationEndDate", "beginDate", "benefitGridList", "cancelDate", "clientName",
      "clientNumber", "endDate", "groupNumber", "lob", "memberId", "members", "planName", "planType",
      "planYear", "productNumber")

  /**
   * One adapter serves all thirteen String properties; the last argument only names a field and
   * does not limit which fields may use it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accumulationBeginDate")

  /**
   * Types.newParameterizedType keeps the BenefitGrid element type, which List::class.java alone
   * would lose.
   */
  private val benefitGridListAdapter: JsonAdapter<List<BenefitGrid?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BenefitGrid::class.java), emptySet(), "benefitGridList")

  /**
   * Typed as Any, so cancelDate keeps whatever JSON shape arrives, such as a string, number, map
   * or list.
   */
  private val cancelDateAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "cancelDate")

  private val membersAdapter: JsonAdapter<List<Member?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Member::class.java), emptySet(), "members")

  public override fun fromJson(reader: JsonReader): Plan {
    // Every local starts null, so a key absent from the input leaves that property null, and no
    // field is required.
    var accumulationBeginDate: String? = null
    var accumulationEndDate: String? = null
    var beginDate: String? = null
    var benefitGridList: List<BenefitGrid?>? = null
    var cancelDate: Any? = null
    var clientName: String? = null
    var clientNumber: String? = null
    var endDate: String? = null
    var groupNumber: String? = null
    var lob: String? = null
    var memberId: String? = null
    var members: List<Member?>? = null
    var planName: String? = null
    var planType: String? = null
    var planYear: String? = null
    var productNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name repeated in the input is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> accumulationBeginDate = stringAdapter.fromJson(reader)
        1 -> accumulationEndDate = stringAdapter.fromJson(reader)
        2 -> beginDate = stringAdapter.fromJson(reader)
        3 -> benefitGridList = benefitGridListAdapter.fromJson(reader)
        4 -> cancelDate = cancelDateAdapter.fromJson(reader)
        5 -> clientName = stringAdapter.fromJson(reader)
        6 -> clientNumber = stringAdapter.fromJson(reader)
        7 -> endDate = stringAdapter.fromJson(reader)
        8 -> groupNumber = stringAdapter.fromJson(reader)
        9 -> lob = stringAdapter.fromJson(reader)
        10 -> memberId = stringAdapter.fromJson(reader)
        11 -> members = membersAdapter.fromJson(reader)
        12 -> planName = stringAdapter.fromJson(reader)
        13 -> planType = stringAdapter.fromJson(reader)
        14 -> planYear = stringAdapter.fromJson(reader)
        15 -> productNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace that matches beginObject and leaves the reader positioned after
    // this object for the caller.
    reader.endObject()
    return Plan(
        accumulationBeginDate = accumulationBeginDate,
        accumulationEndDate = accumulationEndDate,
        beginDate = beginDate,
        benefitGridList = benefitGridList,
        cancelDate = cancelDate,
        clientName = clientName,
        clientNumber = clientNumber,
        endDate = endDate,
        groupNumber = groupNumber,
        lob = lob,
        memberId = memberId,
        members = members,
        planName = planName,
        planType = planType,
        planYear = planYear,
        productNumber = productNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Plan?) {
    // A null Plan is refused outright; wrapping the adapter with nullSafe() is the way to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All sixteen names are written in options order, even when a value is null.
    writer.beginObject()
    writer.name("accumulationBeginDate")
    stringAdapter.toJson(writer, value_.accumulationBeginDate)
    writer.name("accumulationEndDate")
    stringAdapter.toJson(writer, value_.accumulationEndDate)
    writer.name("beginDate")
    stringAdapter.toJson(writer, value_.beginDate)
    writer.name("benefitGridList")
    benefitGridListAdapter.toJson(writer, value_.benefitGridList)
    writer.name("cancelDate")
    cancelDateAdapter.toJson(writer, value_.cancelDate)
    writer.name("clientName")
    stringAdapter.toJson(writer, value_.clientName)
    writer.name("clientNumber")
    stringAdapter.toJson(writer, value_.clientNumber)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value_.groupNumber)
    writer.name("lob")
    stringAdapter.toJson(writer, value_.lob)
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("members")
    membersAdapter.toJson(writer, value_.members)
    writer.name("planName")
    stringAdapter.toJson(writer, value_.planName)
    writer.name("planType")
    stringAdapter.toJson(writer, value_.planType)
    writer.name("planYear")
    stringAdapter.toJson(writer, value_.planYear)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value_.productNumber)
    writer.endObject()
  }
}
