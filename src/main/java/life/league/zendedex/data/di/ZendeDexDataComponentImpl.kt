/*
 * Wires the ZendeDex data sources onto the experience repository layer. One repository module is
 * built at construction, from a network module fed by the common services and a cache module. Each
 * property getter then asks that module for a repository and wraps it in a new data
 * implementation.
 */
package life.league.zendedex.data.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.data.api.ZendeDexActivitiesData
import life.league.zendedex.data.api.ZendeDexProgramsData
import life.league.zendedex.data.api.internal.ZendeDexActivitiesDataImpl
import life.league.healthjourney.data.api.internal.ZendeDexProgramsDataImpl
import life.league.zendedex.experience.di.modules.ExperienceCacheModule
import life.league.zendedex.experience.di.modules.ExperienceNetworkModule
import life.league.zendedex.experience.di.modules.ExperienceRepositoryModule

internal class ZendeDexDataComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : ZendeDexDataComponent {
    /**
     * Built once per component, so every data object handed out draws its repositories from this
     * same module instance.
     */
    private val experienceRepositoryModule = ExperienceRepositoryModule(
        ExperienceNetworkModule(leagueCommonServices),
        ExperienceCacheModule()
    )
    /**
     * Custom getter with no backing field, so every read builds a new
     * ZendeDexActivitiesDataImpl. Hold the reference if one instance must be reused.
     */
    override val zendeDexActivitiesData: ZendeDexActivitiesData
        get() = ZendeDexActivitiesDataImpl(
            experienceRepositoryModule.provideHealthActivitiesRepository()
        )

    /**
     * Same pattern as the activities getter: each read returns a new ZendeDexProgramsDataImpl over
     * the module's programs repository.
     */
    override val zendeDexProgramsData: ZendeDexProgramsData
        get() = ZendeDexProgramsDataImpl(
            experienceRepositoryModule.provideHealthProgramsRepository()
        )
}
