/*
 * Animates the given sheet state to a target anchor, passing the fling velocity straight through
 * to its animateTo call.
 */
package life.league.genesis.core.component.modal

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.params.SheetValue

internal suspend fun CoroutineScope.animateToAnchor(
    sheetState: SheetState,
    target: SheetValue,
    velocity: Float,
) {
    return sheetState.animateTo(
        target,
        velocity,
    )
}
