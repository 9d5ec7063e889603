/*
 * Builds the same two-button card as the side-by-side sample, with a primary and then a secondary
 * button, but passes LeadingStacked as the placement. Only the heading text and that placement
 * enum differ, so the two previews can be compared directly. The click handlers are file-private
 * no-ops.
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
fun PreviewGenesisComposableCard34() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Leading Stacked CTA",
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA("Option A", GenesisCardCTAStyle.PrimaryButton, ::onOptionAClick),
                second = GenesisCardCTA("Option B", GenesisCardCTAStyle.SecondaryButton, ::onOptionBClick),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        )
    )
}

/**
 * Private top-level functions are visible only in this file, so these names can repeat across the
 * preview files.
 */
private fun onOptionAClick() {}
private fun onOptionBClick() {}
