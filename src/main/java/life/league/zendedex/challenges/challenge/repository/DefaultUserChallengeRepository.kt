/*
 * Turns calls to a remote challenge service into flows of outcomes that callers can collect. Each
 * method wraps one service call in a cold flow and reshapes its outcome into the type the caller
 * expects. Challenge details are joined with the current user so that the challenge can be mapped
 * using the user's default timezone. Service failures pass through unchanged, while successful
 * bodies are cut down to the payload that is needed.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.request.CreateUserChallengeRequest
import life.league.zendedex.challenges.challenge.repository.request.UserChallengeRequest
import life.league.zendedex.challenges.challenge.repository.response.ChallengeJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.ChallengeResponse
import life.league.zendedex.challenges.challenge.repository.response.toUserChallenge
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultUserChallengeRepository(
    private val challengeService: ChallengeService,
    private val userRepository: UserRepository
) : UserChallengeRepository {

    override fun getUserChallengeDetails(challengeId: String): Flow<Outcome<UserChallenge>> {
        // The service is only called when the flow is collected. A success is narrowed to the
        // challenge part of the response, which may be null.
        return flow { emit(challengeService.fetchChallengeDetails(challengeId)) }.map { outcome ->
            return@map when (outcome) {
                is Success -> {
                    val detailsResponse: ChallengeJsonApiResponse = outcome.invoke()
                    Success<ChallengeResponse?>(detailsResponse.challenge)
                }
                is Failure -> outcome
            }
        }.zip(userRepository.getUser()) { challengeOutcome: Outcome<ChallengeResponse?>, userOutcome: Outcome<User> ->
            // The user's timezone is only known when the user lookup succeeded
            val timezone = (userOutcome as? Success)?.response?.defaultTimezone ?: ""
            // zip pairs the single challenge outcome with the first user emission. If the user
            // lookup fails, the challenge is still mapped, using an empty timezone. A challenge
            // failure is returned whatever the user result is.
            return@zip when (challengeOutcome) {
                is Success -> Success<UserChallenge>(challengeOutcome.response.toUserChallenge(timezone))
                is Failure -> challengeOutcome
            }
        }
    }

    /**
     * Emits the service's delete outcome as it is, with no mapping.
     */
    override fun leaveChallenge(userChallengeId: String) =
        flow { emit(challengeService.deleteUserChallenge(userChallengeId)) }

    override fun signUpForChallenge(
        challengeId: String,
        challengeMode: String
    ): Flow<Outcome<Empty>> {
        return flow {
            // Sign-up always enrols the user, terms accepted, in the given mode.
            val challenge = CreateUserChallengeRequest(
                UserChallengeRequest(
                    challengeId = challengeId,
                    enrollmentStatus = UserChallenge.EnrollmentStatus.ENROLLED.text,
                    challengeMode = challengeMode,
                    termsAndConditionsAccepted = true
                )
            )
            // On success, the response body is thrown away and replaced by Empty, so callers learn
            // only that sign-up succeeded.
            emit(challengeService.createUserChallenge(challenge))
        }.map { response ->
            when (response) {
                is Success -> Success<Empty>(Empty)
                is Failure -> response
            }
        }
    }
}
