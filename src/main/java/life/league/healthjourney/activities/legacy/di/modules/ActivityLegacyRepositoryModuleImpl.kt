package life.league.healthjourney.activities.legacy.di.modules

import life.league.healthjourney.activities.legacy.repository.DefaultZendeDexRepository
import life.league.healthjourney.activities.legacy.repository.ZendeDexRepository
import life.league.healthjourney.programs.repository.DefaultHealthProgramsRepository
import life.league.healthjourney.programs.repository.HealthProgramsRepository

/**
 * Each repository is created on first access and wraps the matching network-module API. The first
 * read here therefore also triggers that API's lazy creation.
 */
class ActivityLegacyRepositoryModuleImpl(
    private val networkModule: ActivityLegacyNetworkModule
) : ActivityLegacyRepositoryModule {

    override val healthProgramsRepository: HealthProgramsRepository by lazy {
        DefaultHealthProgramsRepository(
            healthProgramsAPI = networkModule.healthProgramApi
        )
    }

    override val zendeDexRepository: ZendeDexRepository by lazy {
        DefaultZendeDexRepository(
            zendeDexAPI = networkModule.zendeDexApi
        )
    }
}
