/*
 * Holds a consent record mapped to the JSON keys date_accepted, ip_address and version. A missing
 * date becomes null and a missing string becomes empty.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GinaConsentJson(
    @Json(name = "date_accepted")
    val dateAccepted: Date? = null,
    @Json(name = "ip_address")
    val ipAddress: String = "",
    @Json(name = "version")
    val version: String = ""
)
