/*
 * Suspends until the given modal bottom sheet finishes animating closed.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
