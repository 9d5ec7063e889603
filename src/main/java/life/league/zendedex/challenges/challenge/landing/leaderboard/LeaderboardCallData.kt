package life.league.zendedex.challenges.challenge.landing.leaderboard

import life.league.zendedex.challenges.components.LeaderboardTab

/**
 * Internal to the module; being a data class, equal fields compare equal.
 */
internal data class LeaderboardCallData(
    val challengeId: String,
    val teamId: String,
    val showEmptyLeaderboard: Boolean,
    val showLeaderboardTabs: Boolean,
    val isUserEnrolled: Boolean,
    val selectedLeaderboardTab: LeaderboardTab
)
