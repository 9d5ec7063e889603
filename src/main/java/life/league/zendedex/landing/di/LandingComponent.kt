/*
 * Defines the dependencies the Landing module exposes: its use cases, navigation router and UI
 * services. A companion factory builds the internal implementation from shared common services.
 */
package life.league.zendedex.landing.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.landing.di.modules.LandingUseCaseModule

interface LandingComponent {
    val useCaseModule: LandingUseCaseModule

   val navigationRouter: NavigationRouter

   val uiServices: LeagueUiServices

    companion object {
        /**
         * Returns a new instance on every call, and each construction registers Masonry renderers
         * again.
         */
        fun create(leagueCommonServices: LeagueCommonServices): LandingComponent {
            return LandingComponentImpl(leagueCommonServices)
        }
    }
}
