/*
 * Wraps the challenge list under the "data" key, which stays null when absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeListJsonApiResponse(
    @Json(name = "data")
    val challenges: List<ChallengeResponse>?
)
