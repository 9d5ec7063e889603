/*
 * Defines the navigation actions that leave the select address screen: one to enter a new address
 * and one to reach the order summary. Each action is a data class that pairs an action id from
 * WalletResources with an arguments Bundle built on each read. The companion functions construct
 * the actions and return them as NavDirections for a NavController to follow. Argument keys match
 * those in SelectAddressFragmentArgs, and orderNewCardData is written as Parcelable or
 * Serializable by the same class checks used there.
 */
package life.league.wallet.ordernewcard.selectaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.WalletResources
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

@Suppress("BooleanLiteralArgument")
class SelectAddressFragmentDirections private constructor() {
  @Suppress("Duplicates")
  data class ActionToNewAddressFragment(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null
  ) : NavDirections {
    override val actionId: Int = WalletResources.id.action_to_newAddressFragment

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override val arguments: Bundle
      get() {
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
        // walletBenefit goes through the same type check as in SelectAddressFragmentArgs.toBundle,
        // so a null value becomes a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }
  }

  @Suppress("Duplicates")
  data class ActionToSummaryFragment(
    val orderNewCardData: OrderNewCardData,
    val isNewAddress: Boolean = false,
    val walletBenefit: WalletBenefit? = null
  ) : NavDirections {
    /**
     * actionId is declared in the body, so data class equality compares only the three constructor
     * fields.
     */
    override val actionId: Int = WalletResources.id.action_to_summaryFragment

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override val arguments: Bundle
      get() {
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
        // isNewAddress is always written, so when the default is used the receiving screen gets
        // false rather than a missing key.
        result.putBoolean("isNewAddress", this.isNewAddress)
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }
  }

  companion object {
    @Suppress("FunctionNaming")
    fun actionToNewAddressFragment(
      orderNewCardData: OrderNewCardData,
      walletBenefit: WalletBenefit? = null
    ): NavDirections = ActionToNewAddressFragment(orderNewCardData, walletBenefit)

    @Suppress("FunctionNaming")
    fun actionToSummaryFragment(
      orderNewCardData: OrderNewCardData,
      isNewAddress: Boolean = false,
      walletBenefit: WalletBenefit? = null
    ): NavDirections = ActionToSummaryFragment(orderNewCardData, isNewAddress, walletBenefit)
  }
}
