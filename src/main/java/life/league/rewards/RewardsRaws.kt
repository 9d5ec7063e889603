package life.league.rewards

import androidx.annotation.RawRes

/**
 * References to raw resources that can be replaced.
 */
data class RewardsRaws(
    @RawRes
    val achievementCelebrationAnimation: Int,
    @RawRes
    val achievementConfettiUpAnimation: Int,
    @RawRes
    val achievementSparkAnimation: Int,
)
