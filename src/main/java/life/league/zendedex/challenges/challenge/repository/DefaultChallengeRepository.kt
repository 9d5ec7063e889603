/*
 * Loads challenges, optionally filtered by type, and turns each response into a Challenge using
 * the user's default timezone. The service result becomes a one-element flow that is zipped with
 * the user flow. Service failures pass through unchanged.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.response.ChallengeResponse
import life.league.zendedex.challenges.challenge.repository.response.toChallenge
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultChallengeRepository(
    private val challengeService: ChallengeService,
    private val userRepository: UserRepository
) : ChallengeRepository {

    override fun getChallenges(type: Challenge.Type?): Flow<Outcome<List<Challenge>>> {
        // The fetch runs only when the flow is collected, and a null type sends a null filter
        // text. A Success whose challenges are null becomes an empty list.
        return flow { emit(challengeService.fetchChallenges(type?.text)) }
            .map { outcome ->
                when (outcome) {
                    is Success -> Success<List<ChallengeResponse>>(outcome().challenges ?: emptyList())
                    is Failure -> outcome
                }
            }.zip(userRepository.getUser()) { challengeOutcome, userOutcome ->
                // Falls back to an empty timezone when the user could not be loaded
                val timezone = (userOutcome as? Success)?.response?.defaultTimezone.orEmpty()
                // zip pairs the single service emission with the first user outcome, so at most
                // one result is emitted. A failed user load still converts the challenges, using
                // the empty timezone.
                when (challengeOutcome) {
                    is Success -> Success<List<Challenge>>(challengeOutcome.response.map { challenge -> challenge.toChallenge(timezone) })
                    is Failure -> challengeOutcome
                }
            }
    }
}
