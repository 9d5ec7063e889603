/*
 * Previews the live-chat toolbar in its two end-chat states, each under a text caption, stacked in
 * one column. Every click handler is an empty lambda, so the preview shows layout only.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.livechat.presentation.component.LiveChatToolbar

@DevicesPreviews
@Composable
internal fun LiveChatToolbarPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption names the state drawn directly below it.
        GenesisText("Showing end button:")
        LiveChatToolbar(
            title = "Chat",
            onSecondaryActionClick = {},
            onEndChatActionClick = {},
            endChatString = "End Chat",
            showEndChatAction = true
        )

        // The spacer keeps the two captioned toolbars visually apart.
        OneVerticalSpacer()

        GenesisText("Not Showing end button:")
        // This call hides the end-chat action and sets the secondary action visible explicitly.
        // The first toolbar leaves that flag at its default, so the two differ in both flags.
        LiveChatToolbar(
            title = "Chat",
            onSecondaryActionClick = {},
            onEndChatActionClick = {},
            endChatString = "End Chat",
            showEndChatAction = false,
            showSecondaryAction = true
        )
    }
}
