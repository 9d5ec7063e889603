/*
 * Holds a team's name and avatar URL as a plain value type.
 */
package life.league.zendedex.challenges.challenge.landing.header

data class TeamCard(
    val teamName: String,
    val teamAvatarUrl: String,
) {
}
