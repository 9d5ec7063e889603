/*
 * Renders WalletLandingScreen from a state built inline with loadingAction set to a Failed action.
 * Every other WalletLandingUiState field keeps its default, and the rest of the setup matches the
 * loading variant.
 */
package life.league.wallet.landing.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Failed
import life.league.wallet.R
import life.league.wallet.configuration.ClaimsCardConfiguration

/**
 * Nothing emits into this MutableStateFlow after it is made, so the screen keeps seeing the Failed
 * action. The claims config, the flags and the no-op handlers match WalletLandingLambda6, so the
 * loading action is the only difference.
 */
internal val WalletLandingLambda7: (@Composable () -> Unit) = {
    val state = MutableStateFlow(
        WalletLandingUiState(
            loadingAction = Failed("")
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
