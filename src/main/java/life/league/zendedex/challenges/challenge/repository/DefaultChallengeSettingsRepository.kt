/*
 * Turns challenge service calls into cold flows of challenge settings, for both reading and
 * updating a user challenge's privacy settings. Each method emits one service outcome when
 * collected, then two map steps take the privacy settings out of a success and convert them to the
 * settings model, while a failure passes through both steps unchanged.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.zendedex.challenges.challenge.repository.request.ChallengeSettingsRequest
import life.league.zendedex.challenges.challenge.repository.request.UpdateChallengeSettingsRequest
import life.league.zendedex.challenges.challenge.repository.response.toChallengeSettings
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultChallengeSettingsRepository(
    private val challengeService: ChallengeService
) : ChallengeSettingsRepository {

    override fun fetchChallengeSettings(userChallengeId: String): Flow<Outcome<ChallengeSettings>> {
        // The service call runs only when the flow is collected, and runs again on each new
        // collection.
        return flow { emit(challengeService.fetchChallengeSettings(userChallengeId)) }
            .map {
                when (it) {
                    is Success -> Success(it().privacySettings)
                    is Failure -> it
                }
            }
            .map {
                // Runs after the first map, so the success payload here is already the privacy
                // settings.
                when (it) {
                    is Success -> Success(it().toChallengeSettings())
                    is Failure -> it
                }
            }
    }

    override fun updateChallengeSettings(
        userChallengeId: String,
        showActivity: Boolean
    ): Flow<Outcome<ChallengeSettings>> {
        return flow {
            // The user challenge id is sent twice: as a service call argument and inside the
            // request body.
            val request = UpdateChallengeSettingsRequest(
                ChallengeSettingsRequest(
                    userChallengeId,
                    showActivity
                )
            )
            emit(challengeService.updateChallengeSettings(userChallengeId, request))
        }
            .map {
                when (it) {
                    is Success -> Success(it().privacySettings)
                    is Failure -> it
                }
            }
            .map {
                when (it) {
                    is Success -> Success(it().toChallengeSettings())
                    is Failure -> it
                }
            }
    }

}
