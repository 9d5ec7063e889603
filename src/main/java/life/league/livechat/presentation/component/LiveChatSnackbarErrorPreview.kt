/*
 * Composes the chat error content with only a fixed sample message and nothing else.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable

@Composable
fun LiveChatSnackbarErrorPreview() {
    LiveChatSnackErrorContent(
        message = "Unable to send"
    )
}
