/*
 * Holds three boolean qualifier flags read from snake_case JSON keys, each false when its key is
 * absent, with a Moshi-generated adapter.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Qualifiers(
    @Json(name = "insurance_administered_by_third_party") val insuranceAdministeredByThirdParty: Boolean = false,
    @Json(name = "childrens_health_insurance_program_user") val chipUser: Boolean = false,
    @Json(name = "is_easy_plan_user") val bririBexUser: Boolean = false
)
