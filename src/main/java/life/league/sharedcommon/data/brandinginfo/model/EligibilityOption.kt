/*
 * Holds one eligibility option as five optional strings mapped to snake_case JSON keys, each
 * defaulting to null when its key is missing.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityOption(
    @Json(name = "plan_name") val planName: String? = null,
    @Json(name = "plan_type") val planType: String? = null,
    @Json(name = "group_number") val groupNumber: String? = null,
    @Json(name = "client_number") val clientNumber: String? = null,
    @Json(name = "brand_ubk") val brandUbk: String? = null,
)
