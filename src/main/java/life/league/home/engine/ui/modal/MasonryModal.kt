/*
 * Shows a bottom sheet while the MasonryModalState reports it visible, passing on its tap, drag
 * and close-icon flags and rendering the content type it carries. One remembered sheet state is
 * shared by the sheet and the dismiss callback handed to the content. Dismissal from the content
 * therefore animates the sheet closed before calling onDismiss, while the sheet's own dismiss
 * request calls onDismiss directly.
 */
package life.league.home.engine.ui.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.ux.engine.state.MasonryModalContent
import life.league.masonry.ux.engine.state.MasonryModalState

@Composable
fun MasonryModal(
    modalState: MasonryModalState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Remembered across recompositions so the same state drives the displayed sheet and the hide()
    // call in handleDismiss.
    val sheetState = rememberModalBottomSheetState()
    val content = modalState.content
    // Hides the sheet first and reports the dismissal once it is no longer visible.
    val handleDismiss: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // The completion handler runs whether hide finishes or is cancelled, so onDismiss
                // fires only if the sheet really ended up hidden.
                if (!sheetState.isVisible) {
                    onDismiss()
                }
            }
        }
    }

    if (modalState.isVisible) {
        GenesisModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            state = sheetState,
            closeOnScrimClick = modalState.dismissByTap,
            dragEnabled = modalState.allowDrag,
            topBarCloseIconVisible = modalState.showDismissIcon,
        ) {
            // Content sits closer to the top when the close icon is shown than when it is hidden.
            val topPadding = if (modalState.showDismissIcon) {
                GenesisTheme.spacing.half
            } else {
                GenesisTheme.spacing.twoAndHalf
            }
            Box(
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.one,
                    top = topPadding,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.threeQuarters,
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                when (content) {
                    is MasonryModalContent.BottomSheetAlertDialog -> {
                        MasonryBottomSheetAlertDialogContent(
                            content = content,
                            onDismiss = handleDismiss,
                        )
                    }

                    // With no content the sheet still opens, holding just the empty padded box.
                    null -> Unit
                }
            }
        }
    }
}
