/*
 * Returns the current value of the all-history config flag from the feature-flag repository; the
 * history fragment passes it to JourneyMasonryScreen as its Masonry config.
 */
package life.league.zendedex.campaignoverview.domain.usecase

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.campaignoverview.domain.featureflags.CampaignOverviewFeatureFlags

class FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke() = featureFlagsRepository
        .getValue(CampaignOverviewFeatureFlags.INSTANCE.campaignOverviewAllHistoryConfig)
}
