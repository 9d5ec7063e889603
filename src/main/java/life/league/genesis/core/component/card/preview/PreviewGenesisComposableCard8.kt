/*
 * Renders the same two-CTA SideBySideCentered card as the "Multiple CTA Types" sample, with the
 * same heading, a primary "Confirm" button and a chevron text action. The only difference is that
 * the first label is a long sentence. Comparing the two renders therefore shows how the
 * side-by-side placement handles an over-long button label next to a short one.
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
 * Invoked as PreviewGenesisComposableCard8() through the invoke operator, and only from a
 * composable context.
 */
internal object PreviewGenesisComposableCard8 {
    @Composable
    operator fun invoke() {
        // Both click handlers are empty lambdas, so tapping either CTA runs nothing here.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Multiple CTA Types",
                ctaSection = GenesisCardCTASection(
                    placement = GenesisCardCTAPlacement.SideBySideCentered,
                    first = GenesisCardCTA(
                        label = "Confirm with a very long log long long text",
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
