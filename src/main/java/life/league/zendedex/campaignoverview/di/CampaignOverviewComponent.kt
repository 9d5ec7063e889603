/*
 * Declares the campaign overview feature's entry point, which exposes navigation, UI services,
 * analytics and the config use-case module, all built from one shared set of common services.
 */
package life.league.zendedex.campaignoverview.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.campaignoverview.di.modules.CampaignOverviewConfigUseCaseModule

interface CampaignOverviewComponent {
    val navigationRouter: NavigationRouter
    val uiServices: LeagueUiServices
    val analyticsTracker: AnalyticsTracker
    val configUseCaseModule: CampaignOverviewConfigUseCaseModule

    companion object {
        /**
         * Each call builds a new implementation, and so runs its renderer and action registration
         * again.
         */
        fun create(leagueCommonServices: LeagueCommonServices): CampaignOverviewComponent {
            return CampaignOverviewComponentImpl(leagueCommonServices)
        }
    }
}
