/*
 * Emits true only when both the user's enable_journey_points_counter_button flag and the app-side
 * journeyPointsButton flag are on. The app flag is read once per invoke into a one-value Flow, and
 * combine re-emits the AND whenever the user flag emits.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class FetchRewardsPointsButtonFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    private fun mobileFeatureFlag(): Flow<Boolean> {
        return flowOf(
            featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.journeyPointsButton)
        )
            .logJourneyExperienceErrors(TAG)
    }

    private fun userFeatureFlag(): Flow<Boolean> {
        return userRepository
            .getUserFeatureFlag(FEATURE_FLAG_KEY)
            .extractFlagValue()
    }

    /**
     * combine emits nothing until both Flows have a value; example: user true with app false emits
     * false.
     */
    operator fun invoke(): Flow<Boolean> {
        return combine(
            userFeatureFlag(),
            mobileFeatureFlag()
        ) { userFlag, mobileFlag -> userFlag && mobileFlag }
    }

    private companion object {
        /**
         * Used only to tag logJourneyExperienceErrors on the app-side flag Flow.
         */
        const val TAG = "FetchRewardsPointsButtonFeatureFlagUseCase"

        const val FEATURE_FLAG_KEY = "enable_journey_points_counter_button"
    }
}
