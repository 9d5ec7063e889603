/*
 * Decides whether the journey view-my-profile button is shown. It requires both a per-user flag,
 * read from the user repository under a string key, and a mobile flag from the feature flags
 * repository, and combines the two Boolean flows with AND.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class FetchViewMyProfileFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    private companion object {
        @Deprecated("Deprecated")
        const val FEATURE_FLAG_KEY = "enable_journey_view_my_profile_button"

        @Deprecated("Deprecated")
        const val TAG = "FetchViewMyProfileFeatureFlagUseCase"
    }

    private fun mobileFeatureFlag(): Flow<Boolean> {
        // The mobile value is read once, when invoke builds the flow, and wrapped in a
        // single-emission flow, so later changes to it are not seen.
        return flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.showMyProfileButtonInJourneyExperience))
            .logJourneyExperienceErrors(TAG)
    }

    private fun userFeatureFlag(): Flow<Boolean> {
        return userRepository.getUserFeatureFlag(FEATURE_FLAG_KEY)
            .extractFlagValue()
    }

    operator fun invoke(): Flow<Boolean> {
        // combine emits nothing until both flows have emitted, then recomputes on every new user
        // flag value against the one mobile value.
        return combine(userFeatureFlag(), mobileFeatureFlag()) { user, mobile ->
            user && mobile
        }
    }
}
