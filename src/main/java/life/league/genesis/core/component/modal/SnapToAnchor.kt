/*
 * Moves the given sheet state to a target anchor through its snapTo call, suspending until that
 * returns.
 */
package life.league.genesis.core.component.modal

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.params.SheetValue

internal suspend fun CoroutineScope.snapToAnchor(
    sheetState: SheetState,
    target: SheetValue,
) {
    return sheetState.snapTo(
        target,
    )
}
