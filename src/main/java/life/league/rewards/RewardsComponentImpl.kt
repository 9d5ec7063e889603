/*
 * Stores the router given to RewardsComponent.create as a plain property.
 */
package life.league.rewards

import life.league.core.navigation.NavigationRouter

internal class RewardsComponentImpl(
    override val navigationRouter: NavigationRouter,
) : RewardsComponent
