/*
 * Renders a text-only preview card in Arabic script. Its body combines a heading, a subheading, a
 * right-chevron trailing indicator and one primary call-to-action laid out with the
 * FullWidthStacked placement. No media or dismiss configuration is passed, so those parts take
 * whatever defaults GenesisComposableCard and GenesisCardBody declare.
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

@Composable
fun PreviewCardContent25() {
    // Only the first CTA of the section is set, and the second slot filled in PreviewCardContent26
    // stays at its default. The button's onClick is empty, so pressing it does nothing.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            headingText = "معلومات الحساب",
            subheadingText = "انقر لعرض التفاصيل",
            trailingIndicator = GenesisCardIndicator.RightChevron(),
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA(
                    label = "عرض التفاصيل",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = {}
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}
