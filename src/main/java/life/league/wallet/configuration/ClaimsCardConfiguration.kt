/*
 * Holds the claims card settings: a visibility switch, an optional deeplink, string and drawable
 * resource ids for its text and icon, and an optional boolean feature flag.
 */
package life.league.wallet.configuration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.core.featureflags.FeatureFlag
import life.league.wallet.WalletResources

/**
 * Every property has a default, so a no-argument instance hides the card and uses the wallet's
 * bundled claims strings and icon.
 */
data class ClaimsCardConfiguration(
    val showClaimsCard: Boolean = false,
    val claimsDeeplink: String? = null,
    @StringRes val title: Int = WalletResources.string.wallet_claims_title,
    @StringRes val details: Int = WalletResources.string.wallet_claims_details,
    @StringRes val headerTitle: Int = WalletResources.string.wallet_claims_header_title,
    @DrawableRes val icon: Int = WalletResources.drawable.ic_error_phone,
    val showClaimsCardFeatureFlag: FeatureFlag.BooleanFeatureFlag? = null,
)
