/*
 * Shows the smallest body setup: GenesisCardBody sets only subheadingText, and the card gets 16.dp
 * padding, with color, media, CTA section and dismiss config left to their defaults.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

@Composable
fun PreviewGenesisComposableCard3() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            subheadingText = "This is a body with only subheading text."
        )
    )
}
