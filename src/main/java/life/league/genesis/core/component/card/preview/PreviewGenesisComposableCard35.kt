/*
 * Shows a card made only of a media area and a dismiss control, with no body. The image comes from
 * a drawable resource and is drawn 120 dp tall. The dismiss handler is a file-private function
 * with an empty body.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

@Composable
fun PreviewGenesisComposableCard35() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        media = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(
                painterResource(R.drawable.preview_card_background)
            ),
            height = 120.dp
        ),
        dismissConfig = GenesisCardDismissConfig(onClick = ::onDismissClick, clickLabel = "Dismiss")
    )
}

private fun onDismissClick() {}
