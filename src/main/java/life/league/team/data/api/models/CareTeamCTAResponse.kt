/*
 * Moshi-generated adapter parses a call-to-action; JSON missing name or deeplink fails parsing.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamCTAResponse(
    val name: String,
    val deeplink: String
)
