/*
 * Leaves a challenge by passing the user challenge id straight to the repository and returning its
 * outcome flow unchanged, with no checks or mapping here.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.challenges.challenge.repository.UserChallengeRepository
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

class LeaveChallengeUseCase(
    private val userChallengeRepository: UserChallengeRepository) {

    operator fun invoke(userChallengeId: String): Flow<Outcome<Empty>>
        = userChallengeRepository.leaveChallenge(userChallengeId)
}
