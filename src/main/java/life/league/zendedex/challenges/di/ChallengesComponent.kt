/*
 * Declares what the challenges feature exposes: the analytics, network and view-model modules plus
 * a navigation router, with create as the shown way to obtain one.
 */
package life.league.zendedex.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter

interface ChallengesComponent {

    val analyticsModule: ChallengesAnalyticsModule

    val navigationRouter: NavigationRouter

    val networkModule: ChallengesNetworkModule

    val viewModelModule: ChallengesViewModelModule

    companion object {

        fun create(leagueCommonServices: LeagueCommonServices): ChallengesComponent {
            return ChallengesComponentImpl(leagueCommonServices)
        }
    }
}
