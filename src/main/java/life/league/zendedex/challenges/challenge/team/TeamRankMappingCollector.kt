/*
 * Turns leaderboard entry outcomes into team rank outcomes, forwarding exactly one result for each
 * upstream emission.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class TeamRankMappingCollector(private val collector: FlowCollector<Outcome<TeamRankUiModel>>) : FlowCollector<Outcome<LeaderboardEntry>> {
    override suspend fun emit(value: Outcome<LeaderboardEntry>) {
        collector.emit(
            when (value) {
                is Success -> {
                    val teamRank = value()
                    // Only the rank and the points system are kept from the entry, and every other
                    // field is dropped. Failures skip the mapping and are forwarded unchanged.
                    Success(TeamRankUiModel(teamRank.rank, teamRank.pointsSystem))
                }
                is Failure -> value
            }
        )
    }
}
