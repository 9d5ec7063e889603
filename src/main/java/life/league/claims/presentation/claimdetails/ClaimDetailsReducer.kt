/*
 * A pure reducer that turns the current ClaimDetailsState and an action into the next state
 * through copy, so fields the action does not touch carry over. Page actions move pageState to
 * LOADING, SUCCEEDED or FAILED. Other actions update the EOB download and total-cost popup
 * sub-states. Any other action returns the state unchanged.
 */
package life.league.claims.presentation.claimdetails

import life.league.claims.presentation.model.PageState

object ClaimDetailsReducer {
    internal val reducer: (ClaimDetailsState, ClaimDetailsAction) -> ClaimDetailsState = { state, action ->
        when (action) {
            is ClaimDetailsAction.LoadClaimDetails ->
                state.copy(pageState = PageState.LOADING)
            is ClaimDetailsAction.LoadedClaimDetails -> {
                // errorMessage from an earlier ShowError is kept here, since only pageState and
                // claimDetails are replaced.
                state.copy(
                    pageState = PageState.SUCCEEDED,
                    claimDetails = action.claimDetails
                )
            }
            is ClaimDetailsAction.ShowError -> {
                // claimDetails already loaded stays in place; only pageState becomes FAILED and
                // errorMessage is set.
                state.copy(
                    pageState = PageState.FAILED,
                    errorMessage = action.errorMsg
                )
            }
            is ClaimDetailsAction.DownloadClaimEobClicked -> {
                state.copy(
                    downloadClaimEobState = state.downloadClaimEobState.copy(false, true, null)
                )
            }
            is ClaimDetailsAction.DownloadEobToastDisplayed -> {
                // After the toast has been shown, the download sub-state is reset to its defaults.
                state.copy(
                    downloadClaimEobState = DownloadClaimEobState()
                )
            }
            // This branch matches by equality rather than is, since the action is a single object.
            // It sets the first property to false and the type to NONE.
            ClaimDetailsAction.HideTotalCostPopup -> {
                state.copy(
                    totalCostPopOverState = state.totalCostPopOverState.copy(
                        false,
                        TotalCostPopOverState.TotalCostPopOverType.NONE
                    )
                )
            }
            is ClaimDetailsAction.ShowTotalCostPopup -> {
                // Sets the first property to true and takes the type from the action, replacing
                // any popup type already shown.
                state.copy(
                    totalCostPopOverState = state.totalCostPopOverState.copy(
                        true,
                        action.totalCostPopOverType
                    )
                )
            }
            else -> state
        }
    }
}
