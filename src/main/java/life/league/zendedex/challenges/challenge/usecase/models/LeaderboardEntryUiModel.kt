/*
 * Carries one leaderboard row for display, with its rank, points system, name, avatar URL and
 * initials, the leaderboard type it belongs to and whether the row is highlighted.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem

data class LeaderboardEntryUiModel(
    val id: String,
    val rank: Int,
    val pointsSystem: ChallengePointsSystem,
    val userName: String,
    val isHighlightedEntry: Boolean,
    val avatarUrl: String,
    val leaderboardType: LeaderboardType,
    val initials: String,
)
