/*
 * An eligibility result read from JSON. Missing keys leave eligible true, reasonCode -1 and
 * reasonCodeDescription null.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityInfo(
        @Json(name = "eligible")
        val eligible: Boolean = true,
        @Json(name = "reason_code")
        val reasonCode: Int = -1,
        @Json(name = "reason_code_description")
        val reasonCodeDescription: String? = null
)
