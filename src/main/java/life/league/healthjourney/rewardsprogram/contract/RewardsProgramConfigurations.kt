package life.league.healthjourney.rewardsprogram.contract

import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables

/**
 * The defaults let RewardsProgramConfigurations() be built with no arguments, using this module's
 * own drawables.
 */
data class RewardsProgramConfigurations(
    val drawables: RewardsProgramDrawables = RewardsProgramDrawables(),
)
