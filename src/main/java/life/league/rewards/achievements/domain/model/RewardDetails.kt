/*
 * Holds a user's reward state, from point and credit balances and tier responses to redemption
 * limits and graph values, with comma-formatted text for four numbers.
 */
package life.league.rewards.achievements.domain.model

import life.league.core.extension.formatWithComma
import life.league.rewards.achievements.data.model.RewardsResponse

data class RewardDetails(
    val leaguePoints: Long,
    val leagueCredit: Double,
    val remainingPoints: Long,
    val canRedeem: Boolean,
    val rewardLevels: List<RewardsResponse>,
    val currency: String,
    val nextTier: RewardsResponse,
    val currentTier: RewardsResponse,
    val isMax: Boolean,
    val redeemableAmount: Int,
    val redeemablePoints: Long,
    val graphMax: Int,
    val graphProgress: Int,
) {
    /**
     * Set once at construction; body properties stay out of equals, hashCode and toString.
     */
    val formattedLeagueCredit: String =
        this.leagueCredit.formatWithComma()
    val formattedLeaguePoints: String =
        this.leaguePoints.formatWithComma()
    val formattedRemainingPoints: String =
        this.remainingPoints.formatWithComma()
    val formattedRedeemablePoints: String =
        this.redeemablePoints.formatWithComma()
}
