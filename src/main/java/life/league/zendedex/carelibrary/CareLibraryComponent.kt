/*
 * Defines what the care library gives its screens: routing, analytics, use cases and UI services,
 * plus a factory that builds the internal implementation.
 */
package life.league.zendedex.carelibrary

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.carelibrary.di.modules.CareLibraryUseCaseModule

interface CareLibraryComponent {
    val navigationRouter: NavigationRouter
    val analyticsTracker: AnalyticsTracker
    val useCaseModule: CareLibraryUseCaseModule
    val uiServices: LeagueUiServices

    companion object {
        /**
         * Each call builds a fresh implementation, and that implementation's init block registers
         * the renderers again.
         */
        fun create(leagueCommonServices: LeagueCommonServices): CareLibraryComponent =
            CareLibraryComponentImpl(leagueCommonServices)
    }
}
