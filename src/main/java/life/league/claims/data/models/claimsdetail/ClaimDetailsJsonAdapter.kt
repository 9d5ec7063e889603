/*
 * Reads and writes a whole claim, ClaimDetails, through Moshi. Strings and dates go through shared
 * scalar adapters, while totals and services are handed to whatever adapters the Moshi instance
 * resolves for ClaimDetailsAttrTotal and List<ClaimDetailsAttrService>, so each nested value
 * follows its own adapter's rules. Absent keys leave properties null and unknown keys are skipped,
 * but a nested totals or service object can still fail under its own adapter.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class ClaimDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimDetails>(){

  /**
   * Indices run from "identifier" at 0 to "services" at 11 and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "patientName",
      "groupId", "status", "createdDate", "serviceDate", "providerName",
      "claimType", "paidDate", "providerServiceNetwork", "totals",
      "services")

  /**
   * Shared by all seven string properties; the Date adapter below serves createdDate, serviceDate
   * and paidDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "identifier")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "createdDate")

  /**
   * When this resolves to ClaimDetailsAttrTotalJsonAdapter, a totals object lacking charged makes
   * the whole claim fail to parse.
   */
  private val nullableClaimDetailsAttrTotalAdapter: JsonAdapter<ClaimDetailsAttrTotal?> =
      moshi.adapter(ClaimDetailsAttrTotal::class.java, emptySet(),
          "totals")

  /**
   * Types.newParameterizedType builds the runtime type List<ClaimDetailsAttrService>, which a
   * class literal cannot express because generics are erased; Moshi's list adapter then applies
   * the element adapter to each item.
   */
  private val nullableListOfClaimDetailsAttrServiceAdapter:
      JsonAdapter<List<ClaimDetailsAttrService>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClaimDetailsAttrService::class.java),
          emptySet(), "services")



  override fun fromJson(reader: JsonReader): ClaimDetails {
    var identifier: String? = null
    var patientName: String? = null
    var groupId: String? = null
    var status: String? = null
    var createdDate: Date? = null
    var serviceDate: Date? = null
    var providerName: String? = null
    var claimType: String? = null
    var paidDate: Date? = null
    var providerServiceNetwork: String? = null
    var totals: ClaimDetailsAttrTotal? = null
    // An absent services key leaves this null, unlike an empty JSON array, which yields an empty
    // list.
    var services: List<ClaimDetailsAttrService>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"identifier":"x","extra":1} sets identifier, skips extra through the -1 branch
      // and returns a ClaimDetails with the other eleven properties null.
      when (reader.selectName(options)) {
        0 -> identifier = nullableStringAdapter.fromJson(reader)
        1 -> patientName = nullableStringAdapter.fromJson(reader)
        2 -> groupId = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> createdDate = nullableDateAdapter.fromJson(reader)
        5 -> serviceDate = nullableDateAdapter.fromJson(reader)
        6 -> providerName = nullableStringAdapter.fromJson(reader)
        7 -> claimType = nullableStringAdapter.fromJson(reader)
        8 -> paidDate = nullableDateAdapter.fromJson(reader)
        9 -> providerServiceNetwork = nullableStringAdapter.fromJson(reader)
        10 -> totals = nullableClaimDetailsAttrTotalAdapter.fromJson(reader)
        11 -> services = nullableListOfClaimDetailsAttrServiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimDetails(
        identifier = identifier,
        patientName = patientName,
        groupId = groupId,
        status = status,
        createdDate = createdDate,
        serviceDate = serviceDate,
        providerName = providerName,
        claimType = claimType,
        paidDate = paidDate,
        providerServiceNetwork = providerServiceNetwork,
        totals = totals,
        services = services
    )
  }

  override fun toJson(writer: JsonWriter, value: ClaimDetails?) {
    // Only the top-level value is rejected when null; null properties inside it still go to the
    // nullable child adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value.identifier)
    writer.name("patientName")
    nullableStringAdapter.toJson(writer, value.patientName)
    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value.groupId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("createdDate")
    nullableDateAdapter.toJson(writer, value.createdDate)
    writer.name("serviceDate")
    nullableDateAdapter.toJson(writer, value.serviceDate)
    writer.name("providerName")
    nullableStringAdapter.toJson(writer, value.providerName)
    writer.name("claimType")
    nullableStringAdapter.toJson(writer, value.claimType)
    writer.name("paidDate")
    nullableDateAdapter.toJson(writer, value.paidDate)
    writer.name("providerServiceNetwork")
    nullableStringAdapter.toJson(writer, value.providerServiceNetwork)
    writer.name("totals")
    nullableClaimDetailsAttrTotalAdapter.toJson(writer, value.totals)
    writer.name("services")
    nullableListOfClaimDetailsAttrServiceAdapter.toJson(writer, value.services)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 34 is 21 + 12 + 1 characters of the label.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("ClaimDetails").append(')')
    }
  }
}
