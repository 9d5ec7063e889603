/*
 * Moshi envelope that reads the JSON "data" object into challenge, which is null if that key is
 * missing or null.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeJsonApiResponse(
    @Json(name = "data")
    val challenge: ChallengeResponse?,
)
