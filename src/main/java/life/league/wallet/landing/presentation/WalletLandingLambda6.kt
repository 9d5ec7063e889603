/*
 * Renders WalletLandingScreen from a state built inline, in which only loadingAction is set, to
 * Loading(). Every other WalletLandingUiState field keeps its default. The claims header, the
 * invite card and the blocked bottom sheet are off.
 */
package life.league.wallet.landing.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Loading
import life.league.wallet.R
import life.league.wallet.configuration.ClaimsCardConfiguration

/**
 * The MutableStateFlow is never updated after creation, so the screen keeps seeing the loading
 * action. Its other inputs match WalletLandingLambda3, so the loading state is the only
 * difference.
 */
internal val WalletLandingLambda6: (@Composable () -> Unit) = {
    val state = MutableStateFlow(
        WalletLandingUiState(
            loadingAction = Loading()
        )
    ).collectAsStateWithLifecycle()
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
