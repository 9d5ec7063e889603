/*
 * Wires the challenges component from the common services, building each module once when the
 * component is constructed and reusing the services' own navigation router.
 */
package life.league.zendedex.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter

internal class ChallengesComponentImpl(
    leagueCommonServices: LeagueCommonServices
) : ChallengesComponent {

    override val networkModule = ChallengesNetworkModule(leagueCommonServices)

    override val analyticsModule = ChallengesAnalyticsModule(leagueCommonServices.analyticsTracker)

    /**
     * Needs nothing from the common services.
     */
    override val viewModelModule: ChallengesViewModelModule = ChallengesViewModelModuleImpl()

    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter
}
