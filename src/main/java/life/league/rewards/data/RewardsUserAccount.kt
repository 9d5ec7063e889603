/*
 * Holds one rewards account's balance, unit, optional image and status.
 */
package life.league.rewards.data

data class RewardsUserAccount(
    val balance: Float,
    val unit: String,
    val image: String?,
    val status: RewardsUserAccountStatus
)
