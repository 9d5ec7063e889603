/*
 * Reads the care library home masonry root id from the feature flag repository; each invocation
 * performs its own lookup, and nothing is cached here.
 */
package life.league.zendedex.carelibrary.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.carelibrary.domain.CareLibraryFeatureFlags

class FetchCareLibraryHomeMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): String {
        return featureFlagsRepository.getValue(
            flag = CareLibraryFeatureFlags.INSTANCE.careLibraryHomeMasonryRootIdConfig
        )
    }
}
