/*
 * Invoking this object suspends the calling coroutine until the sheet state's hide call returns.
 */
package life.league.genesis.core.component.modal

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.modal.params.SheetState

internal class SheetHideLambda(private val sheetState: SheetState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
