/*
 * Shows LiveChatMessageInput in its idle state, with empty callbacks and recording turned off.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Composable
fun LiveChatMessageInputSamples() {
    // Every callback is an empty lambda, so typing, attaching or sending reaches no handler
    // outside the input.
    LiveChatMessageInput(
        onInputMessage = { },
        onAttachmentClicked = { },
        onSendMessage = { },
        focusRequester = FocusRequester(),
        isRecording = false,
        placeHolderText = "message to send"
    )
}
