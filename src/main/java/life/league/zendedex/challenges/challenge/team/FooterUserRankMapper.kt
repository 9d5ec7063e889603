/*
 * Wraps a leaderboard-entry state in the footer's user-rank state, so the footer can show loading,
 * failure or the loaded entry.
 */
package life.league.zendedex.challenges.challenge.team

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel

internal fun State<LeaderboardEntryUiModel>.toFooterUserRank(): TeamLandingFooterUiState.UserRank {
    return when (this) {
        is Loaded -> TeamLandingFooterUiState.UserRank(Loaded(data))
        is Failed,
        is Loading,
        is Uninitialized -> TeamLandingFooterUiState.UserRank(this)
    }
}
