/*
 * Exposes the navigation, analytics, UI services, settings and use-case module that the history
 * feature needs, with create as the entry point that builds the implementation from common
 * services.
 */
package life.league.zendedex.history.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.history.contract.HistorySettings

interface HistoryComponent {
    val navigationRouter: NavigationRouter
    val analyticsTracker: AnalyticsTracker
    val uiServices: LeagueUiServices
    val useCaseModule: HistoryUseCaseModule
    val settings: HistorySettings

    companion object {
        /**
         * Each call builds a new component, so its lazily built modules are not shared between
         * calls.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            settings: HistorySettings
        ): HistoryComponent {
            return HistoryComponentImpl(leagueCommonServices, settings)
        }

    }
}
