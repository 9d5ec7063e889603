/*
 * Builds the two navigation actions that lead away from the summary destination. Each action
 * object pairs a fixed action id with a Bundle of its arguments. The companion factories are the
 * way to get one, because the outer class has a private constructor and cannot be instantiated.
 * The returned NavDirections can be passed to NavController.navigate, which reads actionId and
 * arguments.
 */
package life.league.wallet.ordernewcard.summary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.R
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

@Suppress("unused")
class SummaryFragmentDirections private constructor() {
    /**
     * Carries the required order data plus an optional benefit. Being a data class, two actions
     * with equal arguments compare equal.
     */
    data class ActionToErrorFragment(
        val orderNewCardData: OrderNewCardData,
        val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_errorFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putParcelable("orderNewCardData",
                            this.orderNewCardData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putSerializable("orderNewCardData",
                            this.orderNewCardData as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null walletBenefit is still written, as a key mapped to null, so the key is
                // present even when no benefit was passed.
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("walletBenefit", this.walletBenefit)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as
                            Serializable?)
                }
                return result
            }
    }

    /**
     * Only the optional walletBenefit goes to the success destination. With no argument, the
     * resulting Bundle holds just a null-valued walletBenefit key.
     */
    data class ActionToOrderNewCardSuccessFragment(
        val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_orderNewCardSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("walletBenefit", this.walletBenefit)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as
                            Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface rather than the data class. walletBenefit defaults
         * to null, so callers can pass only the order data.
         */
        fun actionToErrorFragment(
            orderNewCardData: OrderNewCardData,
            walletBenefit: WalletBenefit? = null
        ): NavDirections = ActionToErrorFragment(
                orderNewCardData = orderNewCardData,walletBenefit = walletBenefit
        )

        fun actionToOrderNewCardSuccessFragment(walletBenefit: WalletBenefit? = null):
                NavDirections = ActionToOrderNewCardSuccessFragment(
                walletBenefit = walletBenefit
        )
    }
}
