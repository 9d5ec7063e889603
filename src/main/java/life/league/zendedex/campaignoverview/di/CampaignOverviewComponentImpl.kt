/*
 * Wires the campaign overview feature from the common services. It passes three of them straight
 * through and builds a chain from network service to repository to use cases. While it is being
 * constructed, it also registers the feature's renderers and enrollment action in the Masonry
 * engine's shared maps.
 */
package life.league.zendedex.campaignoverview.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.campaignoverview.components.enrolButton.masonry2.CampaignOverviewToggleEnrollmentButtonAction
import life.league.zendedex.campaignoverview.components.enrolButton.masonry2.CampaignOverviewToggleEnrollmentButtonRenderer
import life.league.zendedex.campaignoverview.components.header.masonry2.CampaignOverviewHeaderRenderer
import life.league.zendedex.campaignoverview.components.progress.masonry2.CampaignOverviewProgressRenderer
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewConfigUseCaseModule
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewConfigUseCaseModuleImpl
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewNetworkModule
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewRepositoryModule
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewUseCaseModule
import life.league.masonry.ux.engine.MasonryEngine

internal class CampaignOverviewComponentImpl(
    leagueCommonServices: LeagueCommonServices,
) : CampaignOverviewComponent {

    // Common services
    override val analyticsTracker = leagueCommonServices.analyticsTracker
    override val navigationRouter = leagueCommonServices.navigationRouter
    override val uiServices = leagueCommonServices.leagueUiServices

    // Modules
    private val networkModule = CampaignOverviewNetworkModule(leagueCommonServices)
    /**
     * Reading campaignOverviewService here makes the network module's lazy Retrofit setup run
     * during construction, not on the first request.
     */
    private val repositoryModule = CampaignOverviewRepositoryModule(networkModule.campaignOverviewService)
    /**
     * provideRepository is called only once here, so both use cases share that one repository
     * instance.
     */
    private val useCaseModule = CampaignOverviewUseCaseModule(repositoryModule.provideRepository())
    override val configUseCaseModule: CampaignOverviewConfigUseCaseModule = CampaignOverviewConfigUseCaseModuleImpl(leagueCommonServices)

    /**
     * This block must stay below the module properties: Kotlin runs initializers in declaration
     * order, so moving it up would read useCaseModule and configUseCaseModule before they are set.
     */
    init {
        with(MasonryEngine.rendererMap()) {
            CampaignOverviewHeaderRenderer.register(this)
            CampaignOverviewProgressRenderer.register(this)
            CampaignOverviewToggleEnrollmentButtonRenderer.register(this)
        }

        with(MasonryEngine.actionMap()) {
            // The toggle action receives the enrol use case, the unenroll use case and the root-id
            // config use case, and each is a fresh instance from its module.
            CampaignOverviewToggleEnrollmentButtonAction.register(
                this,
                useCaseModule.provideEnrolUseCase(),
                useCaseModule.provideUnenrollUseCase(),
                configUseCaseModule.provideFetchCampaignOverviewMasonryRootIdConfigUseCase(),
            )
        }
    }
}
