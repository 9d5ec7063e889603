/*
 * Reports whether activity completion verification is switched on, read from the feature flag
 * repository on each call.
 */
package life.league.zendedex.activities.legacy.usecase

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.activities.legacy.featureflags.ActivityLegacyFeatureFlags

class GetActivityCompletionVerificationUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(ActivityLegacyFeatureFlags.activityCompletionVerification)
    }
}
