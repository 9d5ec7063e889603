/*
 * Defines a single navigation action from the error screen to the success screen, carrying an
 * optional walletBenefit. actionToSuccessFragment builds an ActionToSuccessFragment, whose
 * actionId is R.id.action_to_successFragment and whose arguments bundle stores walletBenefit under
 * the "walletBenefit" key.
 */
package life.league.wallet.ordernewcard.error

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.R
import life.league.wallet.landing.model.WalletBenefit

@StabilityInferred(parameters = 1)
class OrderNewCardErrorFragmentDirections private constructor() {
  data class ActionToSuccessFragment(
    val walletBenefit: WalletBenefit? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_successFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }

    override fun toString(): String = "ActionToSuccessFragment(walletBenefit=" +
        "${walletBenefit})"
  }

  companion object {
    fun actionToSuccessFragment(walletBenefit: WalletBenefit? = null): NavDirections =
        ActionToSuccessFragment(walletBenefit)
  }
}
