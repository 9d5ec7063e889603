/*
 * Renders a GenesisComposableCard with no CTA section, showing a heading, a caption and a
 * RightChevron trailing indicator.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardIndicator

internal object PreviewGenesisComposableCard9 {
    @Composable
    operator fun invoke() {
        // The padding modifier is passed as the first positional argument while body is named.
        // Omitting ctaSection leaves it at its default value.
        GenesisComposableCard(
            Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Indicator",
                captionText = "This card shows a trailing icon",
                trailingIndicator = GenesisCardIndicator.RightChevron()
            )
        )
    }
}
