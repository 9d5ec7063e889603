/*
 * Holds two optional composable slots, a landing banner and a policy-details renderer taking
 * PolicyDetailsInfo; both default to null, so callers set only the ones they need.
 */
package life.league.wallet.configuration

import androidx.compose.runtime.Composable

data class WalletExtensions(
    val walletLandingBannerSlot: @Composable (() -> Unit)? = null,
    val policyDetailsSlot: @Composable ((PolicyDetailsInfo) -> Unit)? = null
)
