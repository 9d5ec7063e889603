/*
 * Describes one ranked leaderboard participant by name, initials, avatar and rank, with optional
 * user and team ids.
 */
package life.league.zendedex.challenges.challenge.repository.models

data class LeaderboardEntry(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val avatarUrl: String,
    val rank: Int,
    val userId: String?,
    val teamId: String?,
    val pointsSystem: ChallengePointsSystem,
)
