/*
 * Handles a LoadClaimDetails action by fetching the claim through the use case, then dispatching
 * either ShowError or LoadedClaimDetails. It has the dispatcher, state and action signature shared
 * by the side effects, so it can sit in a side-effect list. State is never read, and other actions
 * are ignored.
 */
package life.league.claims.presentation.claimdetails.sideeffects

import life.league.claims.domain.usecases.claimdetails.FetchClaimDetailsUseCase
import life.league.claims.presentation.claimdetails.ClaimDetailsAction
import life.league.claims.presentation.claimdetails.ClaimDetailsState
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class LoadClaimDetailsSideEffect(private val fetchClaimDetailsUseCase: FetchClaimDetailsUseCase) :
    suspend ((ClaimDetailsAction) -> Unit, ClaimDetailsState, ClaimDetailsAction) -> Unit {
    override suspend fun invoke(dispatch: (ClaimDetailsAction) -> Unit, state: ClaimDetailsState, action: ClaimDetailsAction) {
        // Returning early for every other action means no fetch starts for them.
        if (action !is ClaimDetailsAction.LoadClaimDetails) return
        val claimId = action.claimId
        val outcome = fetchClaimDetailsUseCase.invoke(claimId)
        when (outcome) {
            is Failure -> {
                // JSON:API errors take priority over errorResponse, and only the first error's
                // detail is shown.
                if (outcome.jsonApiErrors.isNotEmpty()) { // isJsonApi format error
                    dispatch(ClaimDetailsAction.ShowError(outcome.jsonApiErrors.first().detail))
                } else {
                    dispatch(ClaimDetailsAction.ShowError(outcome.errorResponse))
                }
            }
            is Success -> {
                // The success payload is passed on as a ClaimDetailsUiModel without any mapping.
                dispatch(ClaimDetailsAction.LoadedClaimDetails((outcome.response as ClaimDetailsUiModel)))
            }
        }
    }
}
