/*
 * Backs the history component by forwarding analytics, navigation and UI services to the shared
 * common services, and by wiring the network, repository and use-case modules together on first
 * use.
 */
package life.league.zendedex.history.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.zendedex.history.contract.HistorySettings

internal class HistoryComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val settings: HistorySettings
) : HistoryComponent {

    /**
     * These getters have no backing field, so each read goes back to leagueCommonServices.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = leagueCommonServices.analyticsTracker
    override val navigationRouter: NavigationRouter
        get() = leagueCommonServices.navigationRouter
    override val uiServices: LeagueUiServices
        get() = leagueCommonServices.leagueUiServices

    /**
     * Built once on first access; the network module created here keeps its own lazily built data
     * source.
     */
    override val useCaseModule: HistoryUseCaseModule by lazy {
        HistoryUseCaseModule(
            HistoryRepositoryModule(leagueCommonServices, HistoryNetworkModule(leagueCommonServices))
        )
    }
}
