package life.league.zendedex.rewardsprogram.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The rewards program's app flag, written from RewardsProgram.initialize (which registers this
 * container) and IsRewardsProgramEnabledUseCase (which reads it beside the per-user flag of the
 * same key).
 */
object RewardsProgramFeatureFlags : FeatureFlags {
    val journeyWellnessAndRewardsFeature = FeatureFlag.BooleanFeatureFlag("journey_wellness_and_rewards", "Journey wellness and rewards", "Shows the rewards program in the health journey", true)
}
