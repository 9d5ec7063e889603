/*
 * Builds the navigation action that carries a wallet error, an optional button action and an
 * optional wallet benefit to the error screen. Callers use the companion factory, which returns a
 * ToErrorFragment. Navigation then reads its action id and its argument Bundle, which is filled by
 * checking each argument type at runtime and storing the value under a fixed key.
 */
package life.league.wallet.dependentcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.R
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.landing.model.WalletBenefit

/**
 * The private constructor keeps this class from being instantiated, so it only groups the nested
 * action and its factory.
 */
class DependentWalletCardFragmentDirections private constructor() {
  public data class ToErrorFragment(
    public val errorData: WalletErrorViewData,
    public val buttonAction: ButtonAction? = null,
    public val walletBenefit: WalletBenefit? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toErrorFragment

    /**
     * Each cast below runs only after isAssignableFrom has confirmed the type, so the compiler
     * warning about impossible casts is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. errorData is required, so a type that implements neither makes this getter
        // throw.
        if (Parcelable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
          result.putParcelable("errorData", this.errorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
          result.putSerializable("errorData", this.errorData as Serializable)
        } else {
          throw UnsupportedOperationException(WalletErrorViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For the optional arguments, a null value is still put under its key, and a type that
        // implements neither interface is skipped without an error.
        if (Parcelable::class.java.isAssignableFrom(ButtonAction::class.java)) {
          result.putParcelable("buttonAction", this.buttonAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ButtonAction::class.java)) {
          result.putSerializable("buttonAction", this.buttonAction as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toErrorFragment(
      errorData: WalletErrorViewData,
      buttonAction: ButtonAction? = null,
      walletBenefit: WalletBenefit? = null,
    ): NavDirections = ToErrorFragment(errorData, buttonAction, walletBenefit)
  }
}
