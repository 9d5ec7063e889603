/*
 * Converts one service line of a claim between JSON and ClaimDetailsAttrService using Moshi. The
 * constructor fetches one child adapter per value type from the supplied Moshi, and both fromJson
 * and toJson hand every property to those, so the nested Amount, AmountOwed, RejectionDetails and
 * Date values follow whatever adapters that Moshi provides. Reading accepts absent, null and
 * unknown keys, while writing emits all ten keys in one fixed order.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import life.league.claims.data.models.Amount
import java.util.Date

class ClaimDetailsAttrServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimDetailsAttrService>(){

  /**
   * A key's position here is the number matched in fromJson's when branches, so "code" is 0 and
   * "paidDate" is 9; adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name",
      "serviceDate", "charged", "owed", "planPaid", "memberDiscount", "otherInsurancePaid",
      "rejectionDetails","paidDate")

  /**
   * One string adapter is shared by code and name, just as the Date adapter below is shared by
   * serviceDate and paidDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or this
   * lookup fails.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "serviceDate")

  /**
   * Reused for charged, planPaid, memberDiscount and otherInsurancePaid; owed alone uses the
   * AmountOwed type.
   */
  private val nullableAmountAdapter: JsonAdapter<Amount?> =
      moshi.adapter(Amount::class.java, emptySet(), "charged")

  private val nullableAmountOwedAdapter: JsonAdapter<AmountOwed?> =
      moshi.adapter(AmountOwed::class.java, emptySet(), "owed")

  private val nullableRejectionDetailsAdapter: JsonAdapter<RejectionDetails?> =
    moshi.adapter(RejectionDetails::class.java, emptySet(), "rejectionDetails")


  override fun fromJson(reader: JsonReader): ClaimDetailsAttrService {
    // Each property stays null when its key is absent, so an empty object {} yields a
    // ClaimDetailsAttrService with all ten properties null.
    var code: String? = null
    var name: String? = null
    var serviceDate: Date? = null
    var charged: Amount? = null
    var owed: AmountOwed? = null
    var planPaid: Amount? = null
    var memberDiscount: Amount? = null
    var otherInsurancePaid: Amount? = null
    var rejectionDetails : RejectionDetails? = null
    var paidDate: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> serviceDate = nullableDateAdapter.fromJson(reader)
        3 -> charged = nullableAmountAdapter.fromJson(reader)
        4 -> owed = nullableAmountOwedAdapter.fromJson(reader)
        5 -> planPaid = nullableAmountAdapter.fromJson(reader)
        6 -> memberDiscount = nullableAmountAdapter.fromJson(reader)
        7 -> otherInsurancePaid = nullableAmountAdapter.fromJson(reader)
        8 -> rejectionDetails = nullableRejectionDetailsAdapter.fromJson(reader)
        9 -> paidDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next loop pass would read it where a key is
          // expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimDetailsAttrService(
        code = code,
        name = name,
        serviceDate = serviceDate,
        charged = charged,
        owed = owed,
        planPaid = planPaid,
        memberDiscount = memberDiscount,
        otherInsurancePaid = otherInsurancePaid,
        rejectionDetails = rejectionDetails,
        paidDate = paidDate
    )
  }

  override fun toJson(writer: JsonWriter, value: ClaimDetailsAttrService?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("serviceDate")
    nullableDateAdapter.toJson(writer, value.serviceDate)
    writer.name("charged")
    nullableAmountAdapter.toJson(writer, value.charged)
    writer.name("owed")
    nullableAmountOwedAdapter.toJson(writer, value.owed)
    writer.name("planPaid")
    nullableAmountAdapter.toJson(writer, value.planPaid)
    writer.name("memberDiscount")
    nullableAmountAdapter.toJson(writer, value.memberDiscount)
    writer.name("otherInsurancePaid")
    nullableAmountAdapter.toJson(writer, value.otherInsurancePaid)
    writer.name("rejectionDetails")
    nullableRejectionDetailsAdapter.toJson(writer, value.rejectionDetails)
    writer.name("paidDate")
    nullableDateAdapter.toJson(writer, value.paidDate)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 45 is the exact label length: 21 characters of prefix, 23 of type name and 1
    // closing parenthesis.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("ClaimDetailsAttrService").append(')')
    }
  }
}
