/*
 * Compose preview of the landing screen in its loading state, with a dispatch that does nothing.
 */
package life.league.livechat.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.livechat.presentation.landing.store.LiveChatLandingState

@Preview(name = "Default", group = "Landing Screen")
@Composable
internal fun LiveChatLandingScreenPreview1() {
    // Only isLoading is set, and every other field keeps its default.
    val state = LiveChatLandingState(
        isLoading = true
    )

    LiveChatLandingScreen(state = state, dispatch = {})
}
