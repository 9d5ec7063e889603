/*
 * Invoking this object suspends the calling coroutine until the sheet state's partialExpand call
 * returns.
 */
package life.league.genesis.core.component.modal

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.SheetState

internal class SheetPartialExpandLambda(private val sheetState: SheetState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.partialExpand()
    }
}
