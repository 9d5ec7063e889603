/*
 * Reads the navigate-away flag from the feature flags repository, so callers can ask one boolean
 * question without touching flag keys.
 */
package life.league.livechat.domain.usecase

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.livechat.featureflags.LiveChatFeatureFlags

class IsNavigateAwayEnabled(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    /**
     * @return true if navigate away feature is enabled
     */
    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(LiveChatFeatureFlags.navigateAway)
    }
}
