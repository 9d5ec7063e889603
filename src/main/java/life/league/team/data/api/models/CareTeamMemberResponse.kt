/*
 * Moshi-parsed care team member with every field nullable; contactPoint, itself nullable, holds
 * CareTeamMemberContactResponse entries.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamMemberResponse(
    val id: String?,
    val name: String?,
    val gender: String?,
    val bio: String?,
    val contactPoint: List<CareTeamMemberContactResponse>?,
    val photo: String?
)
