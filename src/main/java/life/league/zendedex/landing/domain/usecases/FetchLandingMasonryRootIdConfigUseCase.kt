/*
 * Reads the Landing Masonry root ID configuration as a string from the feature flag repository.
 */
package life.league.zendedex.landing.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.landing.domain.LandingHubFeatureFlags

class FetchLandingMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    /**
     * Declaring this as operator invoke lets callers call the instance like a function.
     */
    operator fun invoke(): String {
        return featureFlagsRepository.getValue(LandingHubFeatureFlags.INSTANCE.landingMasonryRootIdConfig)
    }
}
