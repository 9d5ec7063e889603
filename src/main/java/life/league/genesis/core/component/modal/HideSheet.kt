/*
 * Hides the given sheet by suspending on its hide call until that returns.
 */
package life.league.genesis.core.component.modal

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.SheetState

internal suspend fun CoroutineScope.hideSheet(
    sheetState: SheetState,
) {
    return sheetState.hide()
}
