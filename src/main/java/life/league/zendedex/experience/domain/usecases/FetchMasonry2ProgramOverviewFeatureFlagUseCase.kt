/*
 * Reads the enableMasonry2ForCampaignOverview app-side flag on each call and returns its value
 * directly, with no user opt-in and no Flow.
 */
package life.league.zendedex.experience.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags

class FetchMasonry2ProgramOverviewFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {

    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.enableMasonry2ForCampaignOverview)
    }
}
