/*
 * Previews LiveChatErrorView inside GenesisThemePreviewFrame, using the same full-size, top-start
 * column padded by the theme's threeQuarters spacing as the neighbouring live chat previews.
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
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun LiveChatErrorViewPreviews_Default_Impl() {
    GenesisThemePreviewFrame {
        Column(
            modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.threeQuarters),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 20 dp padding on the view adds to the column's threeQuarters spacing, so the
            // error view sits further from the edge than components previewed without their own
            // modifier.
            LiveChatErrorView(modifier = Modifier.padding(20.dp))
        }
    }
}
