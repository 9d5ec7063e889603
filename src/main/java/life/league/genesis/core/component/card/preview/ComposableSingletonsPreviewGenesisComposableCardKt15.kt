package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object ComposableSingletonsPreviewGenesisComposableCardKt15 {
    @Composable
    operator fun invoke() {
        // content takes a composable lambda; calling the object through its invoke operator
        // composes the three text lines inside this card's body.
        GenesisComposableCard(
            body = GenesisCardBody(
                headingText = "Custom Content",
                content = { ComposableSingletonsPreviewGenesisComposableCardKt14() }
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
