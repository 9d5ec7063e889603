/*
 * Renders ClaimsScreen with a fixed state: the page is SUCCEEDED, the item list is empty, and the
 * drawables are a default ClaimsDrawables.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.model.PageState

@Composable
private fun ClaimsScreenPreviewLambda25() {
    // Every handler is an empty lambda and startProfileListener is null, so no input causes any
    // effect here. displayLogo and displayDebugButton are false and showBurgerIcon is true.
    ClaimsScreen(
        viewState = ClaimsState(
            pageState = PageState.SUCCEEDED,
            uiModel = ClaimsUiModel(
                items = listOf()
            )
        ),
        claimsDrawables = ClaimsDrawables(),
        startProfileListener = null,
        displayLogo = false,
        onCloseClicked = {},
        onFabActionClicked = {},
        onEmptyStateLinkClick = {},
        showBurgerIcon = true,
        onMenuClicked = {},
        onConsentGranted = {},
        onConsentClicked = {},
        onConsentFragmentResult = {},
        onConsentDismiss = {},
        onConsentInitialised = {},
        onConsentRefreshFailed = {},
        reportWebViewMessage = {},
        reportConsentActionStarted = {},
        reportConsentActionClosed = {},
        reportErrorEvent = {},
        onCampaignCancelClicked = {},
        displayDebugButton = false
    )
}
