/*
 * Builds the navigation actions that leave the select-address screen, one toward the new-address
 * screen and one toward the summary screen. Each companion factory returns a NavDirections pairing
 * an action id from R with a Bundle of arguments. The Bundle is rebuilt on every read of
 * arguments, using the same keys and the same Parcelable-then-Serializable choice as
 * SelectAddressFragmentArgs, so a reader using those keys can parse it.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

/**
 * The private constructor means no instance of the outer class can be made; callers use the
 * companion functions.
 */
@StabilityInferred(parameters = 1)
public class SelectAddressFragmentDirections private constructor() {
  public companion object {
    /**
     * Leaving walletBenefit at its null default still writes the key, holding null, when
     * WalletBenefit fits one of the two interfaces.
     */
    public fun actionToNewAddressFragment(
      orderNewCardData: OrderNewCardData,
      walletBenefit: WalletBenefit? = null,
    ): NavDirections = ActionToNewAddressFragment(orderNewCardData, walletBenefit)

    /**
     * isNewAddress defaults to false, so callers that omit it still send the key with an explicit
     * false.
     */
    public fun actionToSummaryFragment(
      orderNewCardData: OrderNewCardData,
      isNewAddress: Boolean = false,
      walletBenefit: WalletBenefit? = null,
    ): NavDirections = ActionToSummaryFragment(orderNewCardData, isNewAddress, walletBenefit)
  }

  public data class ActionToNewAddressFragment(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null,
  ) : NavDirections {
    /**
     * The action id and the arguments Bundle together are what a NavController needs to perform
     * this navigation.
     */
    public override val actionId: Int = R.id.action_to_newAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        // A WalletBenefit class fitting neither interface leaves the key out silently, whereas
        // orderNewCardData in that case throws.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }
  }

  public data class ActionToSummaryFragment(
    val orderNewCardData: OrderNewCardData,
    val isNewAddress: Boolean = false,
    val walletBenefit: WalletBenefit? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_summaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        // Written as a primitive boolean, so this key is always present, false unless set.
        result.putBoolean("isNewAddress", this.isNewAddress)
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }
  }
}
