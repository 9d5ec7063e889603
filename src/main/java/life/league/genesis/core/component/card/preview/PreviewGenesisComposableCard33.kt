/*
 * Renders one sample card, padded by 16 dp, whose body holds a heading and two calls to action: a
 * primary and a secondary button placed with SideBySideCentered. Each button gets a function
 * reference to a handler with an empty body, so tapping either one runs no code.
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
fun PreviewGenesisComposableCard33() {
    // The call leaves out media and dismissConfig, which it can only do because
    // GenesisComposableCard gives them default values.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "Side by Side CTA",
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA("Option A", GenesisCardCTAStyle.PrimaryButton, ::onOptionAClick),
                second = GenesisCardCTA("Option B", GenesisCardCTAStyle.SecondaryButton, ::onOptionBClick),
                placement = GenesisCardCTAPlacement.SideBySideCentered
            )
        )
    )
}

/**
 * These are private to the file, so other preview files in the package can declare handlers with
 * the same names without clashing.
 */
private fun onOptionAClick() {}
private fun onOptionBClick() {}
