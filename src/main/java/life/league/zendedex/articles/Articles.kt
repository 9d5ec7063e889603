/*
 * Holds the one feature component, built from shared services by initialize.
 */
package life.league.zendedex.articles

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object Articles {

    /**
     * Reading this before initialize throws IllegalStateException, since notNull has no default
     * value.
     */
    internal var component: ArticlesComponent by Delegates.notNull()
        private set

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        component = ArticlesComponent.create(leagueCommonServices)
    }
}
