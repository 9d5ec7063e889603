/*
 * Renders WalletLandingScreen from singleCategoryState() called with isRefreshing set to true.
 * Apart from that argument, it matches WalletLandingLambda3.
 */
package life.league.wallet.landing.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.wallet.R
import life.league.wallet.configuration.ClaimsCardConfiguration

/**
 * Only isRefreshing differs from WalletLandingLambda3, so comparing the two shows how the screen
 * reacts to that flag. The header is hidden and every callback is empty or null.
 */
internal val WalletLandingLambda8: (@Composable () -> Unit) = {
    val state = singleCategoryState(isRefreshing = true).collectAsStateWithLifecycle()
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
