/*
 * Fetches the details of one user challenge by its challenge id and returns the user challenge
 * repository's flow of outcomes unchanged.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.UserChallengeRepository
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.networking.callback.Outcome

class GetChallengeDetailsUseCase(
    private val userChallengeRepository: UserChallengeRepository
) {
    operator fun invoke(challengeId: String): Flow<Outcome<UserChallenge>> {
        return userChallengeRepository.getUserChallengeDetails(challengeId)
    }
}
