/*
 * Reads and writes ClaimDetailsAttrTotal with Moshi, requiring charged to be present and non-null
 * while the other four amounts may be absent or null. Both directions pass each amount to Amount
 * adapters from the supplied Moshi, and fromJson gathers values in locals and builds the object
 * only after the whole JSON object is consumed.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.claims.data.models.Amount

class ClaimDetailsAttrTotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimDetailsAttrTotal>(){

  private val options: JsonReader.Options = JsonReader.Options.of("charged", "planPaid",
      "memberDiscount", "otherInsurancePaid", "owed")

  /**
   * Used only for charged, so that a null result can be rejected in fromJson.
   */
  private val amountAdapter: JsonAdapter<Amount> =
    moshi.adapter(Amount::class.java, emptySet(), "charged")

  private val nullableAmountAdapter: JsonAdapter<Amount?> =
      moshi.adapter(Amount::class.java, emptySet(), "planPaid")

  override fun fromJson(reader: JsonReader): ClaimDetailsAttrTotal {
    // Kept nullable locally so that an absent key can be detected after the loop.
    var charged: Amount? = null
    var planPaid: Amount? = null
    var memberDiscount: Amount? = null
    var otherInsurancePaid: Amount? = null
    var owed: Amount? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A charged key whose value reads as null fails here, while an absent charged key fails
        // only later, at construction.
        0 -> charged = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charged",
            "charged", reader)
        1 -> planPaid = nullableAmountAdapter.fromJson(reader)
        2 -> memberDiscount = nullableAmountAdapter.fromJson(reader)
        3 -> otherInsurancePaid = nullableAmountAdapter.fromJson(reader)
        4 -> owed = nullableAmountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimDetailsAttrTotal(
        charged = charged ?: throw Util.missingProperty("charged", "charged", reader),
        planPaid = planPaid,
        memberDiscount = memberDiscount,
        otherInsurancePaid = otherInsurancePaid,
        owed = owed
    )
  }

  override fun toJson(writer: JsonWriter, value: ClaimDetailsAttrTotal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charged")
    amountAdapter.toJson(writer, value.charged)
    writer.name("planPaid")
    nullableAmountAdapter.toJson(writer, value.planPaid)
    writer.name("memberDiscount")
    nullableAmountAdapter.toJson(writer, value.memberDiscount)
    writer.name("otherInsurancePaid")
    nullableAmountAdapter.toJson(writer, value.otherInsurancePaid)
    writer.name("owed")
    nullableAmountAdapter.toJson(writer, value.owed)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 43 is 21 + 21 + 1 characters of the label.
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("ClaimDetailsAttrTotal").append(')')
    }
  }
}
