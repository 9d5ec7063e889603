/*
 * Holds the raw resource IDs for three achievement animations: celebration, confetti and spark.
 */
package life.league.rewards.core

import androidx.annotation.RawRes

data class InternalRewardsRaws(
    @RawRes val achievementCelebrationAnimation: Int,
    @RawRes val achievementConfettiUpAnimation: Int,
    @RawRes val achievementSparkAnimation: Int,
)
