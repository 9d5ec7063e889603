/*
 * Combines a short 40 dp media strip with a body that has only a heading, plus the same dismiss
 * configuration as the media-only sample. Set against that sample, the main difference is that a
 * body is present, together with the shorter media height. The dismiss handler is a file-private
 * function with an empty body, so activating it does nothing.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

@Composable
fun PreviewGenesisComposableCard36() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        media = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(
                painterResource(R.drawable.preview_card_background)
            ),
            height = 40.dp
        ),
        body = GenesisCardBody(
            headingText = "Dismiss In Body"
        ),
        dismissConfig = GenesisCardDismissConfig(onClick = ::onDismissClick, clickLabel = "Dismiss")
    )
}

private fun onDismissClick() {}
