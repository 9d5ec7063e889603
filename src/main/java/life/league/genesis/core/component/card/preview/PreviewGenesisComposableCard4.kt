/*
 * Previews a card whose body has a heading and a call-to-action section with just one primary
 * button, laid out with FullWidthStacked. Its handler is a file-private function with an empty
 * body, so the click has no effect.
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
fun PreviewGenesisComposableCard4() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Single CTA",
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA("Primary", GenesisCardCTAStyle.PrimaryButton, ::onPrimaryClick),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

private fun onPrimaryClick() {}
