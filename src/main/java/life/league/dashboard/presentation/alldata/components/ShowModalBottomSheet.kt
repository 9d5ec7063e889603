/*
 * Opens a modal bottom sheet from non-suspending code by launching its suspending show() in the
 * given scope.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowModalBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    operator fun invoke() {
        // Each call launches a new coroutine and returns at once.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
