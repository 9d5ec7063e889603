/*
 * Compose preview of the landing screen built from a state with all default values.
 */
package life.league.livechat.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.livechat.presentation.landing.store.LiveChatLandingState

@Preview(name = "QuestionnaireSetId is not null", group = "Landing Screen")
@Composable
internal fun LiveChatLandingScreenPreview2() {
    val state = LiveChatLandingState()

    // The empty lambda means any interaction in the preview has no effect.
    LiveChatLandingScreen(state = state, dispatcher = {})
}
