/*
 * Renders a preview card padded by 16 dp whose body sets only the heading text. Every other body
 * and card parameter is left out, so each one takes its default value.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object PreviewCardContent2 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Heading Only",
            )
        )
    }
}
