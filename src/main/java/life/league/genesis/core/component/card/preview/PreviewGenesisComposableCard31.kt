/*
 * Builds a card whose body has a heading, a subheading and a body image placed Trailing. No header
 * media, CTA section or dismiss config is passed.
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
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

@Composable
fun PreviewGenesisComposableCard31() {
    // Trailing placement here is the counterpart to the Leading placement used in the other
    // samples.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Trailing Media",
            subheadingText = "Text precedes the media",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(R.drawable.preview_img_placeholder)
                ),
                placement = GenesisCardMediaPlacement.Trailing
            )
        )
    )
}
