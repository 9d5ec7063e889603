/*
 * Renders ClaimsScreen in the SUCCEEDED page state, filled with the items returned by
 * claimSummaryList(). Its arguments match the empty-list variant except for where the items come
 * from.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

@Composable
private fun ClaimsScreenPreviewLambda27() {
    // Only the item list is built from data. All handlers are no-op lambdas, startProfileListener
    // is null, the logo and debug button are off, and the burger icon is on.
    ClaimsScreen(
        viewState = ClaimsState(
            pageState = PageState.SUCCEEDED,
            uiModel = ClaimsUiModel(
                items = claimSummaryList().items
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
