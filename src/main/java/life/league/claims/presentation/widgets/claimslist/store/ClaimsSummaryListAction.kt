/*
 * Lists the actions the claims summary list store handles: two creation signals, two click events
 * and one fetch result.
 */
package life.league.claims.presentation.widgets.claimslist.store

import life.league.claims.domain.model.Claims
import life.league.networking.callback.Outcome

sealed interface ClaimsSummaryListAction {
    data object StoreCreated : ClaimsSummaryListAction
    data object ComposableCreated : ClaimsSummaryListAction
    data object ClaimClicked : ClaimsSummaryListAction
    data object ViewAllClicked : ClaimsSummaryListAction
    /**
     * The fetch result arrives wrapped in Outcome rather than as bare Claims.
     */
    data class ClaimsListFetched(val outcome: Outcome<Claims>): ClaimsSummaryListAction

}
