/*
 * Renders a sample card whose body carries a heading and a longer subheading, with no media or CTA
 * section, so the preview shows the text block on its own.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object ComposableSingletonsPreviewGenesisComposableCardKt1 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            body = GenesisCardBody(
                headingText = "Card Heading",
                subheadingText = "This is a subheading that explains more about the card in detail."
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
