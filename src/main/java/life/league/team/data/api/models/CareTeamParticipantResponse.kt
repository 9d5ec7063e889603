/*
 * Holds one care team participant, and all five fields are nullable, so an empty JSON object still
 * parses.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamParticipantResponse(
  val role: String?,
  val infoItems: List<CareTeamParticipantInfoItemsResponse>?,
  val primaryCta: CareTeamCTAResponse?,
  val secondaryCta: CareTeamCTAResponse?,
  val member: CareTeamMemberResponse?,
)
