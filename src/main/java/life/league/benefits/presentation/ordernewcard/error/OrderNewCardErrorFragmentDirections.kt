/*
 * Describes the navigation from the error screen to the success destination, carrying an optional
 * walletBenefit. The companion factory wraps the value in ActionToSuccessFragment, which pairs the
 * action id with an arguments Bundle. That Bundle is rebuilt on every read of the property.
 */
package life.league.benefits.presentation.ordernewcard.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.benefits.BenefitsResources
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

class OrderNewCardErrorFragmentDirections private constructor() {
  companion object {
    fun actionToSuccessFragment(walletBenefit: WalletBenefit? = null): NavDirections =
        ActionToSuccessFragment(walletBenefit)
  }

  data class ActionToSuccessFragment(
    val walletBenefit: WalletBenefit? = null
  ) : NavDirections {
    override val actionId: Int = BenefitsResources.id.action_to_successFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key and the Parcelable-first choice match the argument classes, so the receiving
        // side can read walletBenefit under the same name.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }
  }
}
