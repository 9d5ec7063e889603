/*
 * Describes one navigation action, to the summary destination. ActionToSummaryFragment pairs a
 * fixed action id with an argument Bundle built from its three fields, and the companion factory
 * is how callers obtain it. A NavController uses actionId to choose the route and arguments to
 * pass the values on to the destination.
 */
package life.league.wallet.ordernewcard.newaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.WalletResources
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

class NewAddressFragmentDirections private constructor() {
  data class ActionToSummaryFragment(
    val orderNewCardData: OrderNewCardData,
    val isNewAddress: Boolean = false,
    val walletBenefit: WalletBenefit? = null
  ) : NavDirections {
    override val actionId: Int = WalletResources.id.action_to_summaryFragment

    /**
     * The Bundle is built again on every access rather than cached. The same
     * Parcelable-before-Serializable choice as in the argument class applies, and isNewAddress is
     * stored as a plain boolean under its own key.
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
        result.putBoolean("isNewAddress", this.isNewAddress)
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }

    override fun toString(): String = buildString {
      append("ActionToSummaryFragment(")
      append("orderNewCardData=")
      append(orderNewCardData)
      append(", ")
      append("isNewAddress=")
      append(isNewAddress)
      append(", ")
      append("walletBenefit=")
      append(walletBenefit)
      append(")")
    }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers depend only on the action id and the bundle.
     * The defaults match the data class, so actionToSummaryFragment(data) gives isNewAddress false
     * and no wallet benefit.
     */
    public fun actionToSummaryFragment(
      orderNewCardData: OrderNewCardData,
      isNewAddress: Boolean = false,
      walletBenefit: WalletBenefit? = null
    ): NavDirections = ActionToSummaryFragment(orderNewCardData, isNewAddress, walletBenefit)
  }
}
