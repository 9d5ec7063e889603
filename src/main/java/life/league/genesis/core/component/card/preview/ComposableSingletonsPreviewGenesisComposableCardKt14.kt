/*
 * Composes three plain text lines stacked in a Column; Kt15 passes it as the body's content lambda
 * to show custom content inside a card.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText

internal object ComposableSingletonsPreviewGenesisComposableCardKt14 {
    @Composable
    operator fun invoke() {
        Column {
            GenesisText(text = "Line 1 of custom content")
            GenesisText(text = "Line 2 of custom content")
            GenesisText(text = "Line 3 of custom content")
        }
    }
}
