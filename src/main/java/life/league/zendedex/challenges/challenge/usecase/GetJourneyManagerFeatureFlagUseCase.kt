/*
 * Turns each emission of the user's journey manager flag outcome into a Boolean that is true when
 * either the per-user flag or the global flag is on.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetJourneyManagerFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(ChallengesFeatureFlags.INSTANCE.journeyManager.id).map { result: Outcome<Boolean> ->
            val isFeatureEnabledForUser = (result as? Success)?.response ?: false
            // Read again on every upstream emission, not once per invoke.
            val isGlobalFeatureEnabled = featureFlagsRepository.getValue(ChallengesFeatureFlags.INSTANCE.journeyManager)

            isFeatureEnabledForUser || isGlobalFeatureEnabled
        }
}
