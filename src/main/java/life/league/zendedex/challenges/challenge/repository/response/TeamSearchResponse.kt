/*
 * Holds one team search result: its avatar, member capacity and count, name, id and name initial.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSearchResponse(
    val avatarUrl: String,
    val maxMembers: Int,
    val memberCount: Int,
    val name: String,
    val id: String,
    val teamNameInitial: String
)
