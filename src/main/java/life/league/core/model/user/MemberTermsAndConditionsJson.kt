/*
 * Holds an acceptance date, an IP address and a version, mapped from snake_case JSON keys, with
 * each field defaulted.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MemberTermsAndConditionsJson(
    @Json(name = "date_accepted") val dateAccepted: Date? = null,
    @Json(name = "ip_address") val ipAddress: String = "",
    @Json(name = "version") val version: String = ""
)
