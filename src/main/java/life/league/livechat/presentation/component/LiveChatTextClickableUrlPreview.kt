/*
 * Lays out one sample text holding two URLs in a box aligned to the top start, with link clicks
 * handled by a function that does nothing.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LiveChatTextClickableUrlPreview() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        TextWithClickableUrl(
            text = "test multiple links http://www.gogle.com separated www.google.com",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = GenesisTheme.spacing.half),
            onUrlClick = ::onLinkClick
        )
    }
}

/**
 * Returns Unit and ignores the URL, so clicking a link in this sample does nothing.
 */
private fun onLinkClick(it: String) = Unit
