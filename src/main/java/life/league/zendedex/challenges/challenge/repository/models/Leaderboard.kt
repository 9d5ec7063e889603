/*
 * Groups ranked leaderboard entries with the participant total and the header and tooltip text.
 */
package life.league.zendedex.challenges.challenge.repository.models

data class Leaderboard(
    val leaderboardEntries: List<LeaderboardEntry>,
    val totalParticipants: Int,
    val headerText: String,
    val tooltipText: String
)
