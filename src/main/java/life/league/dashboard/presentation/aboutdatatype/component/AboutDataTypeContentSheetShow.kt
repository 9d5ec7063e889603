/*
 * Records the content-loaded tracking event first, then suspends while the bottom sheet opens.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun showAboutDataTypeSheet(
    trackHealthLiteracyContentLoaded: () -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
) {
    trackHealthLiteracyContentLoaded()
    // Needs a coroutine; tracking has already fired before the sheet starts to open.
    modalBottomSheetState.show()
}
