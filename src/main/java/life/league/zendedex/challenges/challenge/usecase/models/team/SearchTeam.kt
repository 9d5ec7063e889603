/*
 * Holds one team's listing data: identity, avatar, initial and membership counts.
 */
package life.league.zendedex.challenges.challenge.usecase.models.team

data class SearchTeam(
    val name: String,
    val teamId: String,
    val avatarUrl: String,
    val maxMembers: Int,
    val memberCount: Int,
    val teamNameInitial: String
)
