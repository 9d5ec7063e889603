/*
 * Renders an English preview card whose heading, subheading and caption are all longer than usual.
 * It also fills the custom content slot, so every text area of the body has to wrap at the same
 * time.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

@Composable
fun PreviewCardContent28() {
    // content takes a composable lambda, and here it calls PreviewCardContent27, so the slot below
    // the captioned text also holds wrapping text.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Very Long Card Title That Wraps",
            subheadingText = "This is a very long subheading that should wrap to multiple lines to demonstrate how the card handles longer text content.  It should handle wrapping gracefully.",
            captionText = "A longer caption than usual, to test wrapping.",
            content = {
                PreviewCardContent27()
            }
        )
    )
}
