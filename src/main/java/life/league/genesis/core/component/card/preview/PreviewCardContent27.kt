/*
 * Supplies one GenesisText paragraph long enough to wrap, and PreviewCardContent28 uses it as a
 * card's custom content slot.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText

@Composable
fun PreviewCardContent27() {
    GenesisText("Additional content that also needs to wrap.  This is a test of the wrapping behavior of the custom content section.")
}
