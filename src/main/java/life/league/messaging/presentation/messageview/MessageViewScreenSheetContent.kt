/*
 * Wraps the bottom sheet body as a callable object that draws BottomSheetContent from the current
 * message state. It holds the sheet state, dispatcher, snackbar host and focus requester, so each
 * call passes the same instances on to the sheet content.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

private class MessageViewScreenSheetContent(
    private val messageState: State<MessageViewState>,
    private val sheetState: ModalBottomSheetState,
    private val dispatcher: (MessageViewActions) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Nothing is drawn while fileRestrictions is null. Reading State.value here makes the
        // content recompose when the state changes.
        messageState.value.fileRestrictions?.let {
            BottomSheetContent(
                state = sheetState,
                messageState = messageState,
                restrictions = it,
                dispatcher = dispatcher,
                snackbarHostState = snackbarHostState,
                requester = focusRequester
            )
        }
    }
}
