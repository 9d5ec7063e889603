/*
 * Holds the Koin container, drawables and settings that initialize stores.
 */
package life.league.zendedex.challenges

import org.koin.core.KoinApplication

class ChallengesConfiguration(
    val koinApplication: KoinApplication,
    val drawables: ChallengesDrawables,
    val settings: ChallengesSettings
)
