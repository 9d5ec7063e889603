/*
 * Wraps the challenge health activity items read from the "user_health_activities" key, which
 * default to an empty list.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeHealthActivityResponse(
    @Json(name = "user_health_activities")
    val items: List<ChallengeHealthActivityItemResponse> = emptyList()
)
