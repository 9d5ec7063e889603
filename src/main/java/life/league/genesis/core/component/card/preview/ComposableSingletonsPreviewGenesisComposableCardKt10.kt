/*
 * Renders a sample card built only from media: a drawable resource is turned into a painter and
 * passed as the media source, and no body is given, so the card appears without any text.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

internal object ComposableSingletonsPreviewGenesisComposableCardKt10 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            media = GenesisCardMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(R.drawable.preview_card_background)
                )
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
