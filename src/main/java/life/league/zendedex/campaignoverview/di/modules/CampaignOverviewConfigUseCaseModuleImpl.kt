/*
 * Builds the two Masonry root-id config use cases, and each one reads from the common services'
 * feature flags repository.
 */
package life.league.zendedex.campaignoverview.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.campaignoverview.domain.usecase.FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase
import life.league.zendedex.campaignoverview.domain.usecase.FetchCampaignOverviewMasonryRootIdConfigUseCase

class CampaignOverviewConfigUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : CampaignOverviewConfigUseCaseModule {

    /**
     * Every call returns a new use case instance, and nothing is cached.
     */
    override fun provideFetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase() =
        FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)

    /**
     * The component passes this use case to the enrollment toggle action.
     */
    override fun provideFetchCampaignOverviewMasonryRootIdConfigUseCase() =
        FetchCampaignOverviewMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
}
