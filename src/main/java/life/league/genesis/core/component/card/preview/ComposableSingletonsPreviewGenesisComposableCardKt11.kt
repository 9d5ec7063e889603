/*
 * Renders a sample card with a heading and a CTA section that holds a single tertiary quiet button
 * in the leading stacked placement.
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

internal object ComposableSingletonsPreviewGenesisComposableCardKt11 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            body = GenesisCardBody(
                headingText = "Tertiary CTA",
                ctaSection = GenesisCardCTASection(
                    first = GenesisCardCTA(
                        label = "Quiet",
                        style = GenesisCardCTAStyle.TertiaryQuietButton,
                        onClick = {}
                    ),
                    placement = GenesisCardCTAPlacement.LeadingStacked
                )
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
