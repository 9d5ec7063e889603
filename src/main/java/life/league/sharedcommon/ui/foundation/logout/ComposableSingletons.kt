/*
 * Exposes one prebuilt composable lambda that renders LogoutScreen.
 */
package life.league.sharedcommon.ui.foundation.logout

import androidx.compose.runtime.Composable

/**
 * State is built once from false, and every event is discarded.
 */
public val logoutScreenLambda: @Composable () -> Unit = {
    LogoutScreen(LogoutViewModel.LogoutState(false), onEvent = {
    })
}
