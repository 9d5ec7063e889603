/*
 * Builds the enrol and unenroll use cases over one repository passed in at construction, and
 * creates a new use case object on every call instead of caching it.
 */
package life.league.zendedex.campaignoverview.di.modules

import life.league.zendedex.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.zendedex.campaignoverview.domain.usecase.CampaignOverviewEnrolIntoCampaignUseCase
import life.league.zendedex.campaignoverview.domain.usecase.CampaignOverviewUnenrollFromCampaignUseCase

class CampaignOverviewUseCaseModule(
    private val repository: CampaignOverviewRepository,
) {
    fun provideEnrolUseCase() =
        CampaignOverviewEnrolIntoCampaignUseCase(
            campaignOverviewRepository = repository,
        )

    fun provideUnenrollUseCase() =
        CampaignOverviewUnenrollFromCampaignUseCase(
            campaignOverviewRepository = repository,
        )
}
