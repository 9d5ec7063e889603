/*
 * Forwards a challenge sign-up request to the user challenge repository and hands back its flow of
 * outcomes untouched.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.UserChallengeRepository
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpData
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

class ChallengeSignUpUseCase(
    private val userChallengeRepository: UserChallengeRepository
) {
    operator fun invoke(challengeId: String, trackingMode: ChallengeSignUpData.TrackingMode): Flow<Outcome<Empty>> {
        // Only the mode value of the tracking mode is sent, not the tracking mode object itself.
        return userChallengeRepository.signUpForChallenge(challengeId, trackingMode.mode)
    }
}
