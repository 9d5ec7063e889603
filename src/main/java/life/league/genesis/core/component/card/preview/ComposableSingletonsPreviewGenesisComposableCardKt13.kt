/*
 * Renders a sample card with a heading and two actions of different styles, a primary button and a
 * tertiary quiet button, laid out with the side-by-side centered placement.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle

internal object ComposableSingletonsPreviewGenesisComposableCardKt13 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            body = GenesisCardBody(
                headingText = "Mixed CTA Styles",
                ctaSection = GenesisCardCTASection(
                    first = GenesisCardCTA(
                        label = "Go",
                        style = GenesisCardCTAStyle.PrimaryButton,
                        onClick = {}
                    ),
                    second = GenesisCardCTA(
                        label = "Info",
                        style = GenesisCardCTAStyle.TertiaryQuietButton,
                        onClick = {}
                    ),
                    placement = GenesisCardCTAPlacement.SideBySideCentered
                )
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
