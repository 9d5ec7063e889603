/*
 * Gets the current user from the user repository, keeps only its userId, and uses that id to fetch
 * the user's rank within a team on a challenge leaderboard.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetUserTeamLeaderboardRankUseCase(
    private val userRepository: UserRepository,
    private val teamLeaderboardRepository: TeamLeaderboardRepository,
) {
    operator fun invoke(challengeId: String, teamId: String): Flow<Outcome<LeaderboardEntry>> {
        // Each Success is narrowed to a Success holding just the userId. A Failure is re-emitted
        // unchanged, so a failed user lookup keeps its original failure.
        val currentUserId: Flow<Outcome<String>> = userRepository.getUser().map { result ->
            when (result) {
                is Success -> Success<String>(result().userId)
                is Failure -> result
            }
        }

        // The repository expects challengeId, teamId, then userId, and is only called with an id
        // taken from a Success.
        return currentUserId.flatMapSuccess { userId: String ->
            teamLeaderboardRepository.fetchUserTeamLeaderboardRank(challengeId, teamId, userId)
        }
    }
}
