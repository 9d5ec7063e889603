/*
 * Wraps the list of team search results read from the "data" key, which is empty when absent.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamsSearchJsonApiResponse(
    @Json(name = "data") val teamsList: List<TeamSearchResponse> = listOf(),
)
