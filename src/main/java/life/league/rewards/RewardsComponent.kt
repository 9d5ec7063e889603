/*
 * Exposes the navigation router to rewards code, with create returning the internal implementation
 * as the only way to build one.
 */
package life.league.rewards

import life.league.core.navigation.NavigationRouter

interface RewardsComponent {

    val navigationRouter: NavigationRouter

    companion object {
        fun create(navigationRouter: NavigationRouter): RewardsComponent {
            return RewardsComponentImpl(
                navigationRouter = navigationRouter,
            )
        }
    }
}
