/*
 * Builds the two legacy repositories, each wrapping one API from the network module. Both are
 * lazy, so first reading a repository also triggers creation of its API in the network module.
 */
package life.league.zendedex.activities.legacy.di.modules

import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import life.league.zendedex.programs.repository.HealthProgramsRepository

class ActivityLegacyRepositoryModuleImpl(
    private val networkModule: ActivityLegacyNetworkModule
) : ActivityLegacyRepositoryModule {

    override val healthProgramsRepository: HealthProgramsRepository by lazy {
        DefaultHealthProgramsRepository(
            healthProgramsAPI = networkModule.healthProgramApi
        )
    }

    /**
     * Gives one shared instance to the masonry renderer and every view model that reads it.
     */
    override val zendeDexRepository: ZendeDexRepository by lazy {
        DefaultZendeDexRepository(
            zendeDexAPI = networkModule.zendeDexApi
        )
    }
}
