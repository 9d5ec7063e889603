/*
 * Wraps the care team body, which must not be null, under a data key.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamResponse(
  val data: CareTeamResponseBody,
)
