/*
 * Wraps one optional Compose color for the wallet landing hero background, null by default.
 */
package life.league.wallet.configuration

import androidx.compose.ui.graphics.Color

data class WalletStyles(
  val walletLandingHeroBackground: Color? = null,
)
