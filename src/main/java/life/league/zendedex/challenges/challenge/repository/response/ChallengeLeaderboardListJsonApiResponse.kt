/*
 * Models a leaderboard page from JSON, mapping "data" to entries and "meta" to metadata; each of
 * the three properties falls back to an empty default when its key is absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class ChallengeLeaderboardListJsonApiResponse(
    @Json(name = "data")
    val leaderboardEntries: List<ChallengeLeaderboardEntryResponse> = listOf(),
    val links: JsonApiLinks = JsonApiLinks(),
    @Json(name = "meta")
    val metadata: LeaderboardMetaDataResponse = LeaderboardMetaDataResponse()
)
