/*
 * Shows the live-chat error screen in a preview with a retry handler that does nothing when
 * tapped.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.runtime.Composable
import life.league.livechat.presentation.component.LiveChatErrorScreenView

@DevicesPreviews
@Composable
internal fun LiveChatErrorScreenPreview() {
    LiveChatErrorScreenView(
        onErrorRetryClick = { }
    )
}
