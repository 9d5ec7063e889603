/*
 * Maps a case-management JSON object to an eligibility flag, which is false when absent, and an
 * optional cohort type.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaseManagementResponse(
    @Json(name = "eligible")
    val eligible: Boolean = false,
    @Json(name = "cohortType")
    val cohortType: String? = null,
)
