/*
 * Wraps challenge privacy settings read from the JSON "data" key, defaulting to a no-argument
 * ChallengeSettingsResponse when that key is absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSettingsJsonApiResponse(
    @Json(name = "data") val privacySettings: ChallengeSettingsResponse = ChallengeSettingsResponse()
)
