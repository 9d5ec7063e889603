/*
 * Holds one data component built from common services and returns an adapter wrapping its
 * activities and programs data.
 */
package life.league.zendedex.data

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.data.di.ZendeDexDataComponent

object ZendeDexData {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initialize assigns it.
     */
    private var component: ZendeDexDataComponent by Delegates.notNull()

    fun initialize(leagueCommonServices: LeagueCommonServices): ZendeDexDataAdapter {
        component = ZendeDexDataComponent.create(leagueCommonServices)

        return ZendeDexDataAdapter(
            zendeDexActivitiesData = component.zendeDexActivitiesData,
            zendeDexProgramsData = component.zendeDexProgramsData
        )
    }
}
