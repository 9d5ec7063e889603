/*
 * Supplies the campaign overview repository backed by the given API service, and each call to
 * provideRepository builds a new repository.
 */
package life.league.zendedex.campaignoverview.di.modules

import life.league.zendedex.campaignoverview.data.api.CampaignOverviewService
import life.league.zendedex.campaignoverview.data.repository.CampaignOverviewRepositoryImpl
import life.league.zendedex.campaignoverview.domain.repository.CampaignOverviewRepository

class CampaignOverviewRepositoryModule(
    private val service: CampaignOverviewService,
) {
    fun provideRepository(): CampaignOverviewRepository =
        CampaignOverviewRepositoryImpl(service)
}
