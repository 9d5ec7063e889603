/*
 * Builds the navigation request that moves from the select-member screen to the select-address
 * screen, carrying the same two values as SelectMemberFragmentArgs under the same keys. Callers
 * use the companion factory, which wraps the values in ActionToSelectAddressFragment. The
 * navigation library then reads actionId and arguments from that object.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.benefits.BenefitsResources
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

/**
 * The private constructor leaves the companion factory as the only way in; this outer class holds
 * no state.
 */
class SelectMemberFragmentDirections private constructor() {
    data class ActionToSelectAddressFragment(
        val orderNewCardData: OrderNewCardData,
        val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        /**
         * Selects which navigation action to perform; the id comes from the shared
         * BenefitsResources class.
         */
        override val actionId: Int = BenefitsResources.id.action_to_selectAddressFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read of arguments, so changing a returned bundle
                // does not affect later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putSerializable("orderNewCardData", this.orderNewCardData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null walletBenefit is still written under its key, and the receiving
                // fromBundle reads it back as null.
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
         * Returning the NavDirections interface limits callers to actionId and arguments;
         * walletBenefit may be omitted, in which case it defaults to null.
         */
        fun actionToSelectAddressFragment(
            orderNewCardData: OrderNewCardData,
            walletBenefit: WalletBenefit? = null
        ): NavDirections = ActionToSelectAddressFragment(orderNewCardData, walletBenefit)
    }
}
