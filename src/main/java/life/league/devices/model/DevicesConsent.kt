/*
 * Holds one consent flag, read from and written to JSON key "updated".
 */
package life.league.devices.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesConsent(
    @Json(name = "updated") val leagueConsent: Boolean
)
