/*
 * Defines the closed set of actions for the claim details screen, so a `when` over them must
 * handle each case; four carry data (claim id, loaded model, error message, popup type) and the
 * rest are plain signals.
 */
package life.league.claims.presentation.claimdetails

import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel

sealed interface ClaimDetailsAction {
    /**
     * Carries only the id, while its result comes back separately as LoadedClaimDetails or
     * ShowError.
     */
    data class LoadClaimDetails(val claimId: String): ClaimDetailsAction
    data class LoadedClaimDetails(val claimDetails: ClaimDetailsUiModel): ClaimDetailsAction
    data class ShowError(val errorMsg: String): ClaimDetailsAction
    data object SupportClicked: ClaimDetailsAction
    data object ComposableCreated: ClaimDetailsAction
    data class ShowTotalCostPopup(val totalCostPopOverType: TotalCostPopOverState.TotalCostPopOverType) : ClaimDetailsAction
    data object HideTotalCostPopup : ClaimDetailsAction
    data object ShowCostDetailsClicked : ClaimDetailsAction
    data object DownloadClaimEobClicked : ClaimDetailsAction
    data object PlanProgressClicked : ClaimDetailsAction
    data object DownloadEobToastDisplayed : ClaimDetailsAction
}
