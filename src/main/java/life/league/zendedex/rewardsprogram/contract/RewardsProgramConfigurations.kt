/*
 * Settings passed to RewardsProgram.initialize, and since every field has a default,
 * RewardsProgramConfigurations() is valid.
 */
package life.league.zendedex.rewardsprogram.contract

import life.league.zendedex.rewardsprogram.contract.model.RewardsProgramDrawables

data class RewardsProgramConfigurations(
    val drawables: RewardsProgramDrawables = RewardsProgramDrawables(),
)
