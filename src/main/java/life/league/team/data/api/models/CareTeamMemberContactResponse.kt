/*
 * Moshi-parsed contact entry for a care team member; every field may be null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamMemberContactResponse(
    val system: String?,
    val value: String?,
    val use: String?,
    val rank: Int?
)
