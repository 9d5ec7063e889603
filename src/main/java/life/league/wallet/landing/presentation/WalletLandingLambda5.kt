/*
 * Renders WalletLandingScreen from multiCategoryState() with the claims card header shown and the
 * blocked bottom sheet requested. Banner and invite flags match the other landing lambdas.
 */
package life.league.wallet.landing.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.wallet.R
import life.league.wallet.configuration.ClaimsCardConfiguration

/**
 * shouldShowHeader is true here, so headerTitle is supplied. shouldShowBlockedBottomSheet is true
 * while onBlockedBottomSheetDismiss stays null, so the sheet is requested but no dismiss handler
 * is passed.
 */
internal val WalletLandingLambda5: (@Composable () -> Unit) = {
    val state = multiCategoryState().collectAsStateWithLifecycle()
    val claimsCardConfiguration = ClaimsCardConfiguration(
        shouldShowHeader = true,
        bottomSheetTitle = R.string.wallet_claims_title,
        label = R.string.wallet_claims_details,
        headerTitle = R.string.wallet_claims_header_title,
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
        shouldShowBlockedBottomSheet = true,
        onBlockedBottomSheetDismiss = null,
        onClaimsCardClick = null
    )
}
