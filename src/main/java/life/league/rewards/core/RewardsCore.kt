/*
 * Keeps one shared RewardsCoreComponent. coreComponent is null until initialize runs, and each
 * later call replaces it.
 */
package life.league.rewards.core

import life.league.rewards.core.injection.RewardsCoreComponent

object RewardsCore {
    internal var coreComponent: RewardsCoreComponent? = null

    fun initialize(rewardsCoreComponent: RewardsCoreComponent) {
        coreComponent = rewardsCoreComponent
    }
}
