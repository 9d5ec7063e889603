/*
 * Holds one care team: only id is non-null, and participants is bound to the singular JSON key
 * participant.
 */
package life.league.team.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamResponseBody(
  val id: String,
  val name: String?,
  val status: String?,
  val subject: String?,
  @Json(name = "participant")
  val participants: List<CareTeamParticipantResponse>?,
)
