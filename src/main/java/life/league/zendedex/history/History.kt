/*
 * Keeps the module's dependency component, which initialize builds from the common services and
 * optional settings.
 */
package life.league.zendedex.history

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.history.contract.HistorySettings
import life.league.zendedex.history.di.HistoryComponent

object History {

    /**
     * Delegates.notNull makes any read before initialize throw IllegalStateException; calling
     * initialize again replaces the component.
     */
    internal var component: HistoryComponent by Delegates.notNull()

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        historySettings: HistorySettings = HistorySettings()
    ) {
        component = HistoryComponent.create(leagueCommonServices, historySettings)
    }
}
