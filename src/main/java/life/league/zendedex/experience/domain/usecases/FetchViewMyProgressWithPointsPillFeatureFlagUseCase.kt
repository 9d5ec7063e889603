/*
 * Reports whether the view-my-progress-with-points button should show by combining a per-user flag
 * stream with a value from the feature flag repository. The button is enabled only when both are
 * true. invoke builds fresh flows on each call, so the repository value is re-read every time it
 * is invoked.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class FetchViewMyProgressWithPointsPillFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {
    /**
     * getValue runs when this method is called, not when the flow is collected; flowOf then emits
     * that single value and completes.
     */
    private fun mobileFeatureFlag(): Flow<Boolean> =
        flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.viewMyProgressButtonWithJourneyPoints))
            .logJourneyExperienceErrors(TAG)

    private fun userFeatureFlag(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(FEATURE_FLAG_KEY)
            .extractFlagValue()

    /**
     * combine emits nothing until both flows have produced a value, then re-emits on each later
     * user-flag change; e.g. user true with mobile false gives false.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(userFeatureFlag(), mobileFeatureFlag()) { v1, v2 -> v1 && v2 }

    private companion object {
        const val FEATURE_FLAG_KEY = "enable_journey_view_my_progress_button_with_points"
        const val TAG = "FetchViewMyProgressWithPointsPillFeatureFlagUseCase"
    }
}
