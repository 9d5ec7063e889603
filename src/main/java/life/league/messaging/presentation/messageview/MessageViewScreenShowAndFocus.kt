/*
 * Opens the modal sheet, waits, then moves keyboard focus into it.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun showAndFocus(
    sheetState: ModalBottomSheetState,
    focusRequester: FocusRequester
) {
    sheetState.show()
    // The focus request runs half a second after show() returns.
    delay(500)
    focusRequester.requestFocus()
}
