package life.league.zendedex.experience.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags

/**
 * Fetch feature flag value to enable showing the Journey LandingScreen content in Masonry style.
 * */
class FetchJourneyLandingMasonryFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    /**
     * Synchronous one-shot read of the app-side flag; a later change needs another call.
     */
    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.enableJourneyLandingMasonry)
    }
}
