package life.league.zendedex.activities.legacy.di.modules

import life.league.zendedex.activities.legacy.api.ZendeDexAPI
import life.league.zendedex.programs.api.HealthProgramsAPI

// The Kotlin form of ActivityLegacyNetworkModule.java: its module overrides these as properties.
/**
 * Supplies the two API clients for legacy activities.
 */
interface ActivityLegacyNetworkModule {
    val zendeDexApi: ZendeDexAPI
    val healthProgramApi: HealthProgramsAPI
}
