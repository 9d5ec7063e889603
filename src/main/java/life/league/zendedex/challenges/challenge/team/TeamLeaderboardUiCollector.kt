/*
 * Adapts team leaderboard outcomes into leaderboard UI model outcomes for a downstream collector,
 * converting each value as it arrives. Successful results are mapped with the TEAM leaderboard
 * type. Failures pass through unchanged, so downstream sees the same number and order of
 * emissions.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class TeamLeaderboardUiCollector(private val collector: FlowCollector<Outcome<LeaderboardUiModel>>) : FlowCollector<Outcome<Leaderboard>> {
    override suspend fun emit(value: Outcome<Leaderboard>) {
        collector.emit(
            when (value) {
                is Success -> {
                    // The TEAM type is what separates this mapping from the individual entry path,
                    // which uses INDIVIDUAL.
                    Success(value().toLeaderboardUiModel(LeaderboardType.TEAM))
                }
                is Failure -> {
                    value
                }
            }
        )
    }
}
