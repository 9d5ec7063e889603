/*
 * Renders a sample card whose body pairs a heading with caption text and gives no subheading, so
 * the preview shows where the caption sits next to the heading.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object ComposableSingletonsPreviewGenesisComposableCardKt12 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            body = GenesisCardBody(
                headingText = "Card Heading",
                captionText = "Optional caption text"
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
