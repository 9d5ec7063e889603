/*
 * Describes the navigation from the new-address screen to the summary screen as a NavDirections
 * value that pairs an action id with a Bundle of arguments. Callers build it through
 * actionToSummaryFragment, and consumers of NavDirections read actionId and arguments. The Bundle
 * uses the same "orderNewCardData" and "walletBenefit" keys as NewAddressFragmentArgs, plus a
 * boolean "isNewAddress".
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

@StabilityInferred(parameters = 1)
class NewAddressFragmentDirections private constructor() {
    data class ActionToSummaryFragment(
            val orderNewCardData: OrderNewCardData,
            val isNewAddress: Boolean = false,
            val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_summaryFragment

        /**
         * Builds a new Bundle on every read, with the same Parcelable-first choice as
         * NewAddressFragmentArgs.toBundle. isNewAddress is always written, so it reads back as
         * false unless it was set.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
                result.putBoolean("isNewAddress", this.isNewAddress)
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as
                            Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type; omitting the optional parameters gives
         * isNewAddress false and walletBenefit null.
         */
        fun actionToSummaryFragment(
            orderNewCardData: OrderNewCardData,
            isNewAddress: Boolean = false,
            walletBenefit: WalletBenefit? = null
        ): NavDirections = ActionToSummaryFragment(orderNewCardData, isNewAddress, walletBenefit)
    }
}
