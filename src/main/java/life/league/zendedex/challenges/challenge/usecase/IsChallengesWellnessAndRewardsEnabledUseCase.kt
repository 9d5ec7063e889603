/*
 * Reports whether challenges wellness and rewards is on by joining the user's own feature flag
 * stream with a global challenges flag, emitting one Boolean for each user-flag emission.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import life.league.networking.callback.Success

class IsChallengesWellnessAndRewardsEnabledUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository) {

    operator fun invoke(): Flow<Boolean>
        = userRepository.getUserFeatureFlag("enable_challenges_wellness_and_rewards")
            .map { userEnabled ->
                val enabledFromFeatureFlag = featureFlagsRepository.getValue(ChallengesFeatureFlags.INSTANCE.challengesWellnessAndRewards)

                // Any outcome that is not a Success counts as disabled, so both sources must say
                // true; for example, Success(true) with the global flag false yields false.
                val success = userEnabled as? Success<Boolean>
                val enabledFromOutcome = success?.response ?: false

                enabledFromOutcome && enabledFromFeatureFlag
            }
}
