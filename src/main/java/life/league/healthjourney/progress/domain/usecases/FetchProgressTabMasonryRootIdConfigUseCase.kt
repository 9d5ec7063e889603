/*
 * Reads the progress tab's masonry root config id from feature flags.
 */
package life.league.healthjourney.progress.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.progress.domain.featureflags.ProgressFeatureFlags

class FetchProgressTabMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
){
    /**
     * Looks up the flag on each call rather than at construction, so every invoke sees the
     * repository's current value.
     */
    operator fun invoke(): String {
        return featureFlagsRepository.getValue(ProgressFeatureFlags.progressTabMasonryRootIdConfig)
    }
}
