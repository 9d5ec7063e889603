/*
 * Renders one GenesisComposableCard whose CTA section pairs two CTAs of different styles in the
 * SideBySideCentered placement. The first is a primary button labelled "Confirm". The second is a
 * text action labelled "Learn More" with a right-chevron indicator. Both click handlers are empty
 * lambdas, so the sample shows only layout and styling.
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

internal object PreviewGenesisComposableCard7 {
    @Composable
    operator fun invoke() {
        // The 16.dp padding reaches the card only through the modifier argument. The named first
        // and second arguments decide which CTA slot each action fills.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Multiple CTA Types",
                ctaSection = GenesisCardCTASection(
                    placement = GenesisCardCTAPlacement.SideBySideCentered,
                    first = GenesisCardCTA(
                        label = "Confirm",
                        style = GenesisCardCTAStyle.PrimaryButton,
                        onClick = {},
                    ),
                    second = GenesisCardCTA(
                        label = "Learn More",
                        style = GenesisCardCTAStyle.TextAction,
                        onClick = {},
                        indicator = GenesisCardIndicator.RightChevron()
                    )
                )
            )
        )
    }
}
