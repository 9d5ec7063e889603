/*
 * Fills the snackbar host slot with a composable function object that draws MessageViewSnackbar
 * only when the current message state has file restrictions.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import life.league.messaging.presentation.messageview.component.MessageViewSnackbar

private class MessageViewScreenSnackbarContent(
    private val messageState: State<MessageViewState>,
    private val snackbarHostState: SnackbarHostState
) : @Composable (SnackbarHostState) -> Unit {
    @Composable
    override fun invoke(it: SnackbarHostState) {
        // Reading State.value makes this slot follow state changes. When restrictions are null,
        // nothing is drawn.
        messageState.value.fileRestrictions?.let { restrictions ->
            MessageViewSnackbar(snackbarHostState, restrictions)
        }
    }
}
