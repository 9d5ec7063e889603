/*
 * Bundles optional hooks for the challenges feature; the navigator defaults to null.
 */
package life.league.zendedex.challenges

import life.league.zendedex.challenges.navigation.ChallengesNavigator

data class ChallengesExtensions(
    val navigator: ChallengesNavigator? = null,
)
