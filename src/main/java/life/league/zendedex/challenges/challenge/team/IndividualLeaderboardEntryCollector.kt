/*
 * Adapts a stream of individual leaderboard entry outcomes into UI model outcomes by wrapping a
 * downstream collector. Each upstream value is converted and forwarded straight away, one emission
 * in and one out, so order and suspension follow the downstream collector.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class IndividualLeaderboardEntryCollector(private val collector: FlowCollector<Outcome<LeaderboardEntryUiModel>>) : FlowCollector<Outcome<LeaderboardEntry>> {
    override suspend fun emit(value: Outcome<LeaderboardEntry>) {
        collector.emit(
            when (value) {
                is Success -> {
                    // Success payloads are mapped with the INDIVIDUAL leaderboard type, so the
                    // entry is built as a personal entry rather than a team entry.
                    Success(value().toLeaderboardEntryUiModel(LeaderboardType.INDIVIDUAL))
                }
                is Failure -> {
                    // Failures are forwarded as they are, and no UI mapping is attempted.
                    value
                }
            }
        )
    }
}
