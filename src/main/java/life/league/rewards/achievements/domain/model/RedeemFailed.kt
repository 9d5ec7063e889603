/*
 * Failed RedeemResult that keeps the error message along with the redeemable points, amount and
 * currency.
 */
package life.league.rewards.achievements.domain.model

import life.league.core.observable.Failed

data class RedeemFailed(
    val error: String,
    val redeemablePoints: Long,
    val redeemableAmount: Int,
    val currency: String
) : Failed<RedeemResult>(error)
