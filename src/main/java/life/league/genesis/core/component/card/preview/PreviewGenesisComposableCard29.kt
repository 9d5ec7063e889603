/*
 * Builds one sample card with every optional area filled: a custom green background, an 80.dp
 * header image, a body with heading, subheading, caption and leading image, a two-button action
 * row, and a close control. All of it is passed as arguments to a single GenesisComposableCard
 * call. The function holds no state, and every onClick is an empty lambda, so tapping a button or
 * the close control changes nothing on screen. Both image slots take
 * GenesisCardMediaSource.PainterResource sources from two different drawables, unlike the
 * Url-based sample in PreviewGenesisComposableCard30.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PreviewGenesisComposableCard29() {
    // painterResource can only be called during composition, so both painters are resolved inline
    // in this call. Only the first CTA carries an icon, so the row shows one button with an icon and one
    // without.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        color = GenesisCardBackgroundColor.Custom(color = Color.Green),
        media = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(
                painter = painterResource(R.drawable.preview_card_background)
            ),
            height = 80.dp
        ),
        body = GenesisCardBody(
            headingText = "Card Title",
            subheadingText = "This is a descriptive subheading for the card component.",
            captionText = "Caption Text",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(
                    painter = painterResource(R.drawable.preview_img_placeholder)
                ),
                placement = GenesisCardMediaPlacement.Leading
            ),
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = {},
                    icon = GenesisTheme.icons.social.twitter
                ),
                second = GenesisCardCTA(
                    label = "Dismiss",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = {}
                ),
                placement = GenesisCardCTAPlacement.SideBySideCentered
            )
        ),
        dismissConfig = GenesisCardDismissConfig(
            onClick = {},
            clickLabel = "Close"
        )
    )
}
