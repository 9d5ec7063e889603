/*
 * Uses the same setup as WalletLandingLambda3, but the screen state comes from
 * multiCategoryState(). The claims card keeps its header hidden, and every callback is empty or
 * null.
 */
package life.league.wallet.landing.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.wallet.R
import life.league.wallet.configuration.ClaimsCardConfiguration

/**
 * Only the flow differs from WalletLandingLambda3. The config, the flags and the no-op handlers
 * match, so any visual difference comes from the state itself.
 */
internal val WalletLandingLambda4: (@Composable () -> Unit) = {
    val state = multiCategoryState().collectAsStateWithLifecycle()
    val claimsCardConfiguration = ClaimsCardConfiguration(
        shouldShowHeader = false,
        bottomSheetTitle = R.string.wallet_claims_title,
        label = R.string.wallet_claims_details,
        icon = R.drawable.ic_warning_icon
    )
    WalletLandingScreen(
        walletUiState = state,
        showInviteCard = false,
        analyticsImageNameRes = R.drawable.ic_error_rubiks_unthemed,
        isBannerActive = true,
        onBannerClick = {  },
        onBannerAnalyticsEvent = {  },
        onInviteCardClose = {  },
        claimsConfig = claimsCardConfiguration,
        shouldShowBlockedBottomSheet = false,
        onBlockedBottomSheetDismiss = null,
        onClaimsCardClick = null
    )
}
