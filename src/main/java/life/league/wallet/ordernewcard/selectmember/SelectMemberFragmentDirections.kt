/*
 * Describes the navigation step from the select-member screen to the select-address screen. It
 * packs the order data and the optional wallet benefit with the same keys and encoding as
 * SelectMemberFragmentArgs.toBundle. The outer class cannot be instantiated, and callers get the
 * action from the companion factory.
 */
package life.league.wallet.ordernewcard.selectmember

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.R
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

class SelectMemberFragmentDirections private constructor() {
    data class ActionToSelectAddressFragment(
        val orderNewCardData: OrderNewCardData,
        val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        /**
         * Resource id of the navigation action that the NavController follows when given this
         * object.
         */
        override val actionId: Int = R.id.action_to_selectAddressFragment

        /**
         * Computed on every access, so each read returns a new Bundle; a null walletBenefit is
         * still written as a null entry under its key.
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
                    result.putParcelable("walletBenefit", this.walletBenefit as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as? Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers pass it to navigate without
         * depending on the data class.
         */
        fun actionToSelectAddressFragment(
            orderNewCardData: OrderNewCardData,
            walletBenefit: WalletBenefit? = null
        ): NavDirections = ActionToSelectAddressFragment(orderNewCardData, walletBenefit)
    }
}
