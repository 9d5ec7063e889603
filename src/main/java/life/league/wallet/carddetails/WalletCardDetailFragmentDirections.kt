/*
 * Builds the navigation actions that lead out of the wallet card detail screen: to member info, to
 * an error screen and to ordering a new card. Each nested data class pairs a fixed destination
 * action id from WalletResources with its own arguments. Its arguments getter builds a fresh
 * Bundle on every read. The companion factories are the entry points and return the plain
 * NavDirections type, while the private constructor keeps the outer class from being instantiated.
 * Object arguments go into the bundle as Parcelable or Serializable, depending on which interface
 * their class implements.
 */
package life.league.wallet.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.WalletResources
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

class WalletCardDetailFragmentDirections private constructor() {
    data class ActionWalletCardDetailFragmentToMemberInfoFragment(
        public val cardId: String = ""
    ) : NavDirections {
        override val actionId: Int = WalletResources.id.action_walletCardDetailFragment_to_memberInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardId", this.cardId)
                return result
            }
    }

    data class ToErrorFragment(
        public val errorData: WalletErrorViewData,
        public val buttonAction: ButtonAction? = null,
        public val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        override val actionId: Int = WalletResources.id.toErrorFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // errorData is required. If WalletErrorViewData implements neither interface, the
                // exception is raised when the arguments are read, not when this object is
                // constructed.
                if (Parcelable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
                    result.putParcelable("errorData", this.errorData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
                    result.putSerializable("errorData", this.errorData as Serializable)
                } else {
                    throw UnsupportedOperationException(WalletErrorViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For nullable arguments there is no throw. If the class implements neither
                // interface, the key is simply left out. A null value is still written under its
                // key when a branch matches.
                if (Parcelable::class.java.isAssignableFrom(ButtonAction::class.java)) {
                    result.putParcelable("buttonAction", this.buttonAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ButtonAction::class.java)) {
                    result.putSerializable("buttonAction", this.buttonAction as Serializable?)
                }
                // The key walletBenefit is shared with ToWalletOrderNewCardFragment, so both
                // destinations can read the benefit under the same name.
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
                }
                return result
            }
    }

    data class ToWalletOrderNewCardFragment(
        public val orderNewCardData: OrderNewCardData,
        public val walletBenefit: WalletBenefit? = null
    ) : NavDirections {
        override val actionId: Int = WalletResources.id.toWalletOrderNewCardFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // orderNewCardData is non-null and follows the same required rule as errorData:
                // the exception surfaces only when arguments are read and OrderNewCardData
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putParcelable("orderNewCardData", this.orderNewCardData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    result.putSerializable("orderNewCardData", this.orderNewCardData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This follows the same optional pattern as the other nullable arguments, so an
                // absent benefit still produces a walletBenefit entry holding null whenever
                // WalletBenefit implements either interface.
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
         * The empty-string default repeats the data class default, so calling with no argument
         * yields an equal action.
         */
        fun actionWalletCardDetailFragmentToMemberInfoFragment(cardId: String = ""): NavDirections
                = ActionWalletCardDetailFragmentToMemberInfoFragment(cardId)

        /**
         * Parameter order and defaults match the ToErrorFragment constructor. Only errorData must
         * be supplied.
         */
        fun toErrorFragment(
            errorData: WalletErrorViewData,
            buttonAction: ButtonAction? = null,
            walletBenefit: WalletBenefit? = null
        ): NavDirections = ToErrorFragment(errorData, buttonAction, walletBenefit)

        fun toWalletOrderNewCardFragment(orderNewCardData: OrderNewCardData, walletBenefit:
                WalletBenefit? = null): NavDirections = ToWalletOrderNewCardFragment(orderNewCardData,
                walletBenefit)
    }
}
