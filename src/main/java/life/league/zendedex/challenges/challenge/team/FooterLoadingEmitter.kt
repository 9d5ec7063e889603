/*
 * Emits a single Loading state into a leaderboard-entry collector, which serves as the starting
 * value of the rank footer stream.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel

internal suspend fun FlowCollector<State<LeaderboardEntryUiModel>>.emitFooterLoading() {
    emit(Loading())
}
