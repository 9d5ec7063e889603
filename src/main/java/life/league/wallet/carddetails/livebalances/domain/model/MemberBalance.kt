/*
 * Holds one parcelable balance line and derives how much of its limit has been paid.
 */
package life.league.wallet.carddetails.livebalances.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.core.model.Money

@Parcelize
data class MemberBalance(
    val title: String = "",
    val paidAmount: Money = Money(),
    val remainingAmount: Money = Money(),
    val limit: Money = Money(),
    val eyebrow: String = ""
) : Parcelable {
    /**
     * Paid share of the limit as a percentage, so 250 paid of 1000 gives 25.0. A zero limit yields
     * 0 instead of dividing by zero.
     */
    val paidAmountPercentage: Float
        get() = if (limit.doubleAmount == 0.0) 0.0f else
            (paidAmount.doubleAmount / limit.doubleAmount * 100).toFloat()
}
