/*
 * Gets the current user's id and then fetches that user's rank on one challenge's leaderboard,
 * chaining both steps into a single flow of outcomes.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.core.extension.flatMapSuccess
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.usecase.models.FetchUserIdUseCase
import life.league.networking.callback.Outcome

class GetUserChallengeLeaderboardRankUseCase(
    private val fetchUserIdUseCase: FetchUserIdUseCase,
    private val challengeLeaderboardRepository: ChallengeLeaderboardRepository
) {
    operator fun invoke(challengeId: String): Flow<Outcome<LeaderboardEntry>> {
        // Each user id from a successful lookup drives a repository call. The repository takes
        // userId first, then challengeId, which is the reverse of how the ids reach this class.
        return fetchUserIdUseCase()
            .flatMapSuccess { userId: String ->
                challengeLeaderboardRepository.fetchUserLeaderboardRank(userId, challengeId)
            }
    }
}
