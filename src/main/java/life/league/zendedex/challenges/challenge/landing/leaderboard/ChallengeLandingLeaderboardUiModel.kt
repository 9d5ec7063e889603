/*
 * Bundles the leaderboard section's display flags, its selected tab and its leaderboard model,
 * which is wrapped in the observable State type rather than held directly.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard

import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.components.LeaderboardTab

data class ChallengeLandingLeaderboardUiModel(
    val showEmptyLeaderboard: Boolean,
    val showLeaderboardTabs: Boolean,
    val selectedLeaderboardTab: LeaderboardTab,
    val leaderboardUiModelState: State<LeaderboardUiModel>,
    val showViewAllParticipantsButton: Boolean,
)
