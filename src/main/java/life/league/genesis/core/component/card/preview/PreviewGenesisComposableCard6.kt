/*
 * Renders one GenesisComposableCard with a heading and a CTA section that holds a single
 * text-action CTA labelled "Tap Me" in the LeadingStacked placement, with a NewWindowInternal
 * indicator. The click handler is an empty lambda, so a tap runs no action here.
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
import life.league.genesis.core.component.card.params.GenesisCardIndicator

/**
 * Declaring invoke as an operator lets callers render the sample as
 * PreviewGenesisComposableCard6() without naming a method.
 */
internal object PreviewGenesisComposableCard6 {
    @Composable
    operator fun invoke() {
        // Only first is given to the CTA section, so the second slot keeps its default value.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Text Action",
                ctaSection = GenesisCardCTASection(
                    placement = GenesisCardCTAPlacement.LeadingStacked,
                    first = GenesisCardCTA(
                        label = "Tap Me",
                        style = GenesisCardCTAStyle.TextAction,
                        onClick = {},
                        indicator = GenesisCardIndicator.NewWindowInternal()
                    )
                )
            )
        )
    }
}
