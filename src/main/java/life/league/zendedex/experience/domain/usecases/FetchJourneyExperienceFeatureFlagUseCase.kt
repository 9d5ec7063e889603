/*
 * Combines the user's enable_journey_experience opt-in flag with the app-side journeyExperience
 * flag into a Flow<Boolean> that is true only when both are on. The user flag is mapped to a
 * Boolean first, and the combined Flow is tagged with this class's simple name for
 * logJourneyExperienceErrors.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Success

class FetchJourneyExperienceFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    operator fun invoke(): Flow<Boolean> {
        val optInFeature = userRepository
            .getUserFeatureFlag("enable_journey_experience")
            .map {
                // Any outcome other than Success maps to false, so the feature stays off until the
                // user flag loads successfully.
                if (it is Success) it.response else false
            }

        return optInFeature.map {
            // the app-side flag is read again for every emitted user flag
            val appFeature = featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.journeyExperience)
            // Example: user flag true and app flag false gives false; both true gives true.
            it && appFeature
        }
            .logJourneyExperienceErrors(this@FetchJourneyExperienceFeatureFlagUseCase::class.simpleName)
    }
}
