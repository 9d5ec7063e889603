/*
 * Shows LiveChatClosedChat in a Compose preview, wrapped in GenesisThemePreviewFrame and laid out
 * in the same full-size, padded, top-start column as the other live chat previews.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun LiveChatClosedChatPreviews_Default_Impl() {
    GenesisThemePreviewFrame {
        Column(
            modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.threeQuarters),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is a literal string, so this preview shows fixed text whatever the string
            // resources hold.
            LiveChatClosedChat(title = "This chat has been closed.")
        }
    }
}
