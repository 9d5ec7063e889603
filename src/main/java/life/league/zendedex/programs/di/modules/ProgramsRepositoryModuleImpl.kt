/*
 * Builds the programs feature's health programs and ZendeDex repositories from the APIs exposed by
 * the injected network module. Each is created on the first read of its public property, and later
 * reads return that same instance.
 */
package life.league.zendedex.programs.di.modules

import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import life.league.zendedex.programs.repository.HealthProgramsRepository

internal class ProgramsRepositoryModuleImpl(
    private val programsNetworkModule: ProgramsNetworkModule
) : ProgramsRepositoryModule {

    /**
     * The network module's API is only read when this property is first accessed, so constructing
     * this module leaves the network module untouched.
     */
    private val healthProgramsRepositoryLazy: HealthProgramsRepository by lazy {
        DefaultHealthProgramsRepository(programsNetworkModule.healthProgramApi)
    }

    override val healthProgramsRepository: HealthProgramsRepository
        get() = healthProgramsRepositoryLazy

    private val zendeDexRepositoryLazy: ZendeDexRepository by lazy {
        DefaultZendeDexRepository(programsNetworkModule.zendeDexApi)
    }

    override val zendeDexRepository: ZendeDexRepository
        get() = zendeDexRepositoryLazy

}
