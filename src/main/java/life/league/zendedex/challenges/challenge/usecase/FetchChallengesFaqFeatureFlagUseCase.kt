/*
 * Reads the challenges FAQ feature flag for the user as a flow of plain booleans.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

class FetchChallengesFaqFeatureFlagUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Boolean> {
        return userRepository.getUserFeatureFlag("enable_challenges_faq").map {
            (it as? Success)?.response ?: false
        }
    }
}
