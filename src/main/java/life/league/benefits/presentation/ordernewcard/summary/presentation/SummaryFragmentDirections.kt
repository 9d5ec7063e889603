/*
 * Describes the two navigation moves available from one screen, each as a value object that pairs
 * an action id from R with a Bundle of its arguments. The companion functions are the entry
 * points. Callers receive a NavDirections and hand it to navigation, which reads actionId and
 * arguments. The bundle keys are plain strings, so they must match the keys used wherever the
 * arguments are read.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

@StabilityInferred(parameters = 1)
class SummaryFragmentDirections private constructor() {
    data class ActionToErrorFragment(
        val orderNewCardData: OrderNewCardData,
        val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        /**
         * This route carries orderNewCardData again along with walletBenefit, so the target has
         * both pieces of data.
         */
        override val actionId: Int = R.id.action_to_errorFragment

        /**
         * The getter builds a fresh Bundle on each access. It throws UnsupportedOperationException
         * if OrderNewCardData is neither Parcelable nor Serializable, while a WalletBenefit of
         * neither type is silently left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
                }
                return result
            }
    }

    data class ActionToOrderNewCardSuccessFragment(
        val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        /**
         * This route takes no orderNewCardData; walletBenefit is its only argument.
         */
        override val actionId: Int = R.id.action_to_orderNewCardSuccessFragment

        override val arguments: Bundle
            get() {
                // With the default null, the walletBenefit key is still written and holds null, so
                // a reader sees the key as present.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections rather than the data class, so callers depend only on
         * actionId and arguments. walletBenefit defaults to null, as it does in the data classes.
         */
        fun actionToErrorFragment(orderNewCardData: OrderNewCardData, walletBenefit: WalletBenefit? = null): NavDirections =
            ActionToErrorFragment(orderNewCardData, walletBenefit)

        fun actionToOrderNewCardSuccessFragment(walletBenefit: WalletBenefit? = null): NavDirections =
            ActionToOrderNewCardSuccessFragment(walletBenefit)
    }
}
