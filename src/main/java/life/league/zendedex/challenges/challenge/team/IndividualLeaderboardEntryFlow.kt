/*
 * Flow wrapper that applies IndividualLeaderboardEntryCollector lazily. Nothing runs until collect
 * is called, and each collection starts a fresh collection of the upstream flow.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.networking.callback.Outcome

class IndividualLeaderboardEntryFlow(private val upstream: Flow<Outcome<LeaderboardEntry>>) : Flow<Outcome<LeaderboardEntryUiModel>> {
    /**
     * A new adapter is made for each collect call, so separate collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<Outcome<LeaderboardEntryUiModel>>) =
        upstream.collect(IndividualLeaderboardEntryCollector(collector))
}
