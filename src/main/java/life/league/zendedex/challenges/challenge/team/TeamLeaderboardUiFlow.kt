/*
 * Cold flow that exposes team leaderboard outcomes as UI model outcomes by collecting the upstream
 * through TeamLeaderboardUiCollector. Each collect call subscribes to the upstream again with its
 * own adapter.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.networking.callback.Outcome

class TeamLeaderboardUiFlow(private val upstream: Flow<Outcome<Leaderboard>>) : Flow<Outcome<LeaderboardUiModel>> {
    override suspend fun collect(collector: FlowCollector<Outcome<LeaderboardUiModel>>) =
        upstream.collect(TeamLeaderboardUiCollector(collector))
}
