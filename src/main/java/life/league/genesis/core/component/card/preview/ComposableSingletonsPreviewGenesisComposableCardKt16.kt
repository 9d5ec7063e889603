/*
 * Renders a sample card with no heading, only subheading and caption text, so the preview shows
 * how the body lays out when the heading keeps its default.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object ComposableSingletonsPreviewGenesisComposableCardKt16 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            body = GenesisCardBody(
                subheadingText = "Subheading content goes here under caption.",
                captionText = "Caption text above everything"
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
