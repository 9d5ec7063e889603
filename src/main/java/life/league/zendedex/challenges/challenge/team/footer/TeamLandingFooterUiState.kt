/*
 * Closed set of footer states: Empty carries no data, JoinTeamButton carries loading and enabled
 * flags, and UserRank carries a leaderboard entry wrapped in a State.
 */
package life.league.zendedex.challenges.challenge.team.footer

import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel

internal sealed interface TeamLandingFooterUiState {
    data object Empty : TeamLandingFooterUiState

    data class JoinTeamButton(
        val isLoading: Boolean,
        val isEnabled: Boolean
    ) : TeamLandingFooterUiState

    data class UserRank(
        val userRank: State<LeaderboardEntryUiModel>
    ) : TeamLandingFooterUiState
}
