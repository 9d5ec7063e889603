/*
 * Returns the top leaderboard entries for one challenge by passing its id to the challenge
 * leaderboard repository and returning that flow unchanged, with no mapping or error handling of
 * its own.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.networking.callback.Outcome

class GetChallengeTopLeaderboardEntriesUseCase(
    private val challengeLeaderboardRepository: ChallengeLeaderboardRepository
) {

    operator fun invoke(challengeId: String): Flow<Outcome<Leaderboard>> =
        challengeLeaderboardRepository.fetchChallengeTopLeaderboardEntries(
            challengeId
        )
}
