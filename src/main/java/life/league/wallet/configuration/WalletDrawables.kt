/*
 * Holds drawable resource ids for the error and success icons, each defaulting to the wallet
 * module's own drawable unless a caller passes another.
 */
package life.league.wallet.configuration

import androidx.annotation.DrawableRes
import life.league.wallet.WalletResources

data class WalletDrawables(
    @DrawableRes val errorIcon: Int = WalletResources.drawable.badge_error,
    @DrawableRes val successIcon: Int = WalletResources.drawable.ic_confirmation,
)
