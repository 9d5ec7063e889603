/*
 * Builds a card whose body has only a heading and two buttons, stacked at full width. There are no
 * images, no icons, no dismiss control and no custom color.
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

@Composable
fun PreviewGenesisComposableCard32() {
    // The buttons use PrimaryButton and SecondaryButton styles, both with empty onClick lambdas.
    // The FullWidthStacked placement sets how they are arranged.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Full Width Stacked CTA",
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA(
                    label = "Primary",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = {}
                ),
                second = GenesisCardCTA(
                    label = "Secondary",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = {}
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}
