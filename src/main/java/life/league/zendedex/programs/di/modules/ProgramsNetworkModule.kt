package life.league.zendedex.programs.di.modules

import life.league.zendedex.activities.legacy.api.ZendeDexAPI
import life.league.zendedex.programs.api.HealthProgramsAPI

/**
 * The APIs of the programs feature, built by ProgramsNetworkModuleImpl.
 */
internal interface ProgramsNetworkModule {
    val zendeDexApi: ZendeDexAPI
    val healthProgramApi: HealthProgramsAPI
}
