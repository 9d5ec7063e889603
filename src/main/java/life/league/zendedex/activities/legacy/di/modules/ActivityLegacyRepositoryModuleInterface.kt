package life.league.zendedex.activities.legacy.di.modules

import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.programs.repository.HealthProgramsRepository

// The Kotlin form of ActivityLegacyRepositoryModule.java: its module overrides these as properties.
/**
 * Supplies the journey and programs repositories.
 */
interface ActivityLegacyRepositoryModule {
    val zendeDexRepository: ZendeDexRepository
    val healthProgramsRepository: HealthProgramsRepository
}
