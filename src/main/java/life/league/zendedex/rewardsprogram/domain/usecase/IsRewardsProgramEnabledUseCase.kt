/*
 * Reports whether the rewards program is available, combining a per-user flag from the user
 * repository with an app-wide feature flag. The feature flag is read again on each emission of the
 * user flag.
 */
package life.league.zendedex.rewardsprogram.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.zendedex.rewardsprogram.featureflags.RewardsProgramFeatureFlags
import life.league.networking.callback.Success

class IsRewardsProgramEnabledUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> =
        userRepository.getUserFeatureFlag("journey_wellness_and_rewards")
            .map {
                // Any non-Success outcome, or a null response, counts as not allowed.
                val isUserAllowed = (it as? Success)?.response ?: false
                val isJourneyWellnessRewardsEnabled =
                    featureFlagsRepository.getValue(RewardsProgramFeatureFlags.journeyWellnessAndRewardsFeature)

                // Both checks must pass; if either is false, the result is false.
                isUserAllowed && isJourneyWellnessRewardsEnabled
            }.logJourneyExperienceErrors(IsRewardsProgramEnabledUseCase::class.simpleName)
}
