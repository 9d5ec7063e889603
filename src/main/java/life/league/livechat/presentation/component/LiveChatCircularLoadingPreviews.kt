/*
 * Renders LiveChatCircularLoading in a Compose preview with no arguments, so the component's
 * default parameters are what appear.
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
private fun LiveChatCircularLoadingPreviews_Default_Impl() {
    GenesisThemePreviewFrame {
        // The column fills the preview and insets by the theme's threeQuarters spacing, and
        // top-start placement keeps the loader in the upper left rather than centred.
        Column(
            modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.threeQuarters),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LiveChatCircularLoading()
        }
    }
}
