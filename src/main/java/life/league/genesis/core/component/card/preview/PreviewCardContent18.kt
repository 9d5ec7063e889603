/*
 * Renders a preview card with no body, made of a painter-backed media image 120 dp tall and a
 * dismiss control with the click label Close. The dismiss handler is a private no-op.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

internal object PreviewCardContent18 {

    @Composable
    operator fun invoke() {
        // The painter is loaded here with painterResource, which is itself composable and so can
        // only be called during composition inside invoke.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            media = GenesisCardMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(R.drawable.preview_card_background)
                ),
                height = 120.dp
            ),
            dismissConfig = GenesisCardDismissConfig(
                onClick = ::onDismissClick,
                clickLabel = "Close"
            ),
        )
    }

    /**
     * Empty on purpose, so pressing dismiss in the preview changes nothing.
     */
    private fun onDismissClick() {
        // No-op in the preview.
    }
}
