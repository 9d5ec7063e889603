package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags

class FetchJourneyNewProgressFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    /**
     * The app-side flag is read once, when invoke is called, so the flow never sees later changes
     * to it. Nothing is emitted until the user flag emits; after that, every user flag value emits
     * again.
     */
    operator fun invoke(): Flow<Boolean> {
        return combine(
            userRepository
                .getUserFeatureFlag(JOURNEY_NEW_PROGRESS_FEATURE_FLAG_KEY)
                .extractFlagValue(),
            flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.journeyNewProgressFeature)),
            transform = { userOptInFlag, appSideFlag ->
                userOptInFlag && appSideFlag // enabling the flag requires the user to opt in and be permitted by the app
            }
        )
    }

    companion object {
        /**
         * Key of the user feature flag for the new Journey Progress screen.
         * */
        const val JOURNEY_NEW_PROGRESS_FEATURE_FLAG_KEY = "new_journey_progress_enabled"
    }
}
