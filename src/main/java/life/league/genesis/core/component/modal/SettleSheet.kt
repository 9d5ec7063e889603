/*
 * Settles the given sheet using the release velocity, suspending until its settle call returns.
 */
package life.league.genesis.core.component.modal

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.SheetState

internal suspend fun CoroutineScope.settleSheet(
    sheetState: SheetState,
    velocity: Float,
) {
    return sheetState.settle(
        velocity,
    )
}
