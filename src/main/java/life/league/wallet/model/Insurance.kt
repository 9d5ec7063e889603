/*
 * Holds insurance and prescription identifiers, each read from a snake_case JSON key and
 * defaulting to an empty string when that key is absent. Some property names differ from their
 * keys: memberNumber maps to member_policy_number and policyNumber maps to provider_policy_number.
 * All fields are var, so they can be changed after the object is built.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Insurance(
        @Json(name = "carrier_code") var carrierCode: String = "",
        @Json(name = "issue_number") var issueNumber: String = "",
        @Json(name = "member_policy_number") var memberNumber: String = "",
        @Json(name = "plan_name") var planName: String = "",
        @Json(name = "provider_policy_number") var policyNumber: String = "",
        @Json(name = "rx_bin") var rxBin: String = "",
        @Json(name = "rx_carrier") var rxCarrier: String = "",
        @Json(name = "rx_group") var rxGroup: String = "",
        @Json(name = "rx_id") var rxId: String = "",
        @Json(name = "rx_pcn") var rxPcn: String = ""
)
