package life.league.zendedex.programs.di.modules

import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.programs.repository.HealthProgramsRepository

/**
 * The repositories of the programs feature, built by ProgramsRepositoryModuleImpl.
 */
internal interface ProgramsRepositoryModule {
    val healthProgramsRepository: HealthProgramsRepository
    val zendeDexRepository: ZendeDexRepository
}
