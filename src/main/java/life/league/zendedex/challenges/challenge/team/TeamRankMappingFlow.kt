/*
 * Cold flow that maps a stream of leaderboard entry outcomes into team rank outcomes by routing
 * upstream collection through TeamRankMappingCollector. The upstream runs only when this flow is
 * collected, and again on each collection.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.networking.callback.Outcome

class TeamRankMappingFlow(private val upstream: Flow<Outcome<LeaderboardEntry>>) : Flow<Outcome<TeamRankUiModel>> {
    override suspend fun collect(collector: FlowCollector<Outcome<TeamRankUiModel>>) =
        upstream.collect(TeamRankMappingCollector(collector))
}
