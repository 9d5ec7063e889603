/*
 * Wraps a team creation request under the top-level "data" key.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTeamJsonApiRequest(
    @Json(name = "data")
    val createTeamRequest: CreateTeamRequest
)
