/*
 * One-off events for the claims summary screen: a download start, a back navigation, or opening a
 * claim's detail with a target screen id.
 */
package life.league.claims.presentation.claimsummary

import life.league.claims.presentation.claims.ClaimUiModel

sealed interface ClaimsSummaryUIMessage {
    data object DownloadStarted : ClaimsSummaryUIMessage
    data object GoBack : ClaimsSummaryUIMessage
    data class NavigateToClaimDetailWebView(
        val useNativeClaimDetailsPage: Boolean,
        val nextScreenId: Int,
        val claimSummary: ClaimUiModel
    ) : ClaimsSummaryUIMessage
}
