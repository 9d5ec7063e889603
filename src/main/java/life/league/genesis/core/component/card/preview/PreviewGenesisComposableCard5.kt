/*
 * Previews a card whose body has a heading and one call to action styled as a secondary button,
 * with no primary button beside it. It uses LeadingStacked placement, and its click handler is a
 * file-private function with an empty body.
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
fun PreviewGenesisComposableCard5() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Secondary Only",
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA("Secondary", GenesisCardCTAStyle.SecondaryButton, ::onSecondaryClick),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        )
    )
}

private fun onSecondaryClick() {}
