/*
 * Moshi-parsed participant info item: title is required, while imageUrl and description may be
 * null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamParticipantInfoItemsResponse(
    val title: String,
    val imageUrl: String?,
    val description: String?
)
