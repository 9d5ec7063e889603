/*
 * Renders the fullest card among these previews. It has an 80 dp card-level image, an
 * Arabic-script heading and subheading, a trailing placeholder image inside the body, a
 * right-chevron indicator, two call-to-action buttons and a dismiss control. It joins options that
 * the neighbouring previews show one or two at a time, so their interplay can be seen in one card,
 * such as body media and the chevron both sitting at the trailing side.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R as GenesisCoreResources
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource

@Composable
fun PreviewCardContent26() {
    // Two different drawables are loaded here. preview_card_background is the 80 dp card media,
    // and preview_img_placeholder is body media with Trailing placement, the mirror of the Leading
    // case in PreviewCardContent23. The CTA section pairs a PrimaryButton with a
    // TertiaryQuietButton under LeadingStacked placement. Every onClick, including the dismiss
    // one, is an empty lambda.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        media = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(
                painterResource(GenesisCoreResources.drawable.preview_card_background)
            ),
            height = 80.dp
        ),
        body = GenesisCardBody(
            headingText = "مركز الإشعارات",
            subheadingText = "لديك ٣ إشعارات غير مقروءة.",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(GenesisCoreResources.drawable.preview_img_placeholder)
                ),
                placement = GenesisCardMediaPlacement.Trailing
            ),
            trailingIndicator = GenesisCardIndicator.RightChevron(),
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA(
                    label = "فتح",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = {}
                ),
                second = GenesisCardCTA(
                    label = "تجاهل",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = {}
                ),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        ),
        dismissConfig = GenesisCardDismissConfig(
            onClick = {},
            clickLabel = "إغلاق"
        )
    )
}
