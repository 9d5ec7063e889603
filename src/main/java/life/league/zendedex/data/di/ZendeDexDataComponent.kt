/*
 * Declares the public entry point for ZendeDex data: create builds the internal implementation
 * from the shared common services, and callers then read the activities and programs data sources
 * from it.
 */
package life.league.zendedex.data.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.data.api.ZendeDexActivitiesData
import life.league.zendedex.data.api.ZendeDexProgramsData

interface ZendeDexDataComponent {
    companion object {
        /**
         * The only dependency needed is LeagueCommonServices, which the implementation passes on
         * to its network layer.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
        ): ZendeDexDataComponent = ZendeDexDataComponentImpl(
            leagueCommonServices = leagueCommonServices
        )
    }

    val zendeDexActivitiesData: ZendeDexActivitiesData
    val zendeDexProgramsData: ZendeDexProgramsData
}
