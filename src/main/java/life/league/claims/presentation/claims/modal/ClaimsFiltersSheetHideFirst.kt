/*
 * Hides the filters sheet through its state; callable only from a coroutine.
 */
package life.league.claims.presentation.claims.modal

import life.league.genesis.core.component.modal.params.SheetState

internal suspend fun hideFirstSheet(
    filtersSheetState: SheetState
) {
    filtersSheetState.hide()
}
