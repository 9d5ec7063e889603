/*
 * One page of team leaderboard entries from a JSON:API body: entries from "data", plus links and
 * "meta" metadata, each defaulting when absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class TeamLeaderboardJsonApiResponse(
  @field:Json(name = "data")
  val leaderboardEntries: List<TeamLeaderboardResponse> = emptyList(),
  val links: JsonApiLinks = JsonApiLinks(),
  @Json(name = "meta")
  val metadata: LeaderboardMetaDataResponse = LeaderboardMetaDataResponse()
)
