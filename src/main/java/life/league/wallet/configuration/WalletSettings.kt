/*
 * Collects the wallet feature's settings in one immutable data class: host, deeplink path, display
 * flags, optional styles and extensions, drawables and nested configuration objects. Most fields
 * have defaults, so callers must supply only appHost and the two benefit-detail flags.
 */
package life.league.wallet.configuration

import androidx.annotation.StringRes
import life.league.wallet.R

data class WalletSettings(
  val appHost: String,
  val deeplinkPath: WalletDeeplinkPath = WalletDeeplinkPath.BenefitPath,
  val showBenefitDetailChatMenuOption: Boolean,
  val showBenefitDetailFeedbackComponent: Boolean,
  val showWalletLandingFlatSwoop: Boolean = false,
  val showHeroBadge: Boolean = false,
  val walletStyles: WalletStyles? = null,
  val walletDrawables: WalletDrawables = WalletDrawables(
    R.drawable.ic_error_rubiks_unthemed,
    R.drawable.ic_confirmation
  ),
  val walletExtensions: WalletExtensions? = null,
  @StringRes val walletLandingBrandingImageContentDescription: Int? = null,
  val walletOrderNewCardConfiguration: WalletOrderNewCardConfiguration = WalletOrderNewCardConfiguration(),
  val claimsCardConfiguration: ClaimsCardConfiguration = ClaimsCardConfiguration(),
  val policyInformationDetailsConfiguration: PolicyInformationDetailsConfiguration =
    PolicyInformationDetailsConfiguration(),
)
