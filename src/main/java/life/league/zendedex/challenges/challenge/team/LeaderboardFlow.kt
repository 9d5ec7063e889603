/*
 * Provides a helper that pushes one Loading state into a collector of leaderboard states.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel

private suspend fun FlowCollector<State<LeaderboardUiModel>>.emitLeaderboardLoading() {
    emit(Loading())
}
