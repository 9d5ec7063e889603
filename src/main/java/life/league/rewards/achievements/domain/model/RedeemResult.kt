/*
 * Result of a redeem: balance before, amount redeemed, balance after, and redeemable amount with
 * its currency.
 */
package life.league.rewards.achievements.domain.model

data class RedeemResult(
    val previousBalance: Long,
    val redeemedBalance: Long,
    val currentBalance: Long,
    val redeemableAmount: Int,
    val currency: String
)
