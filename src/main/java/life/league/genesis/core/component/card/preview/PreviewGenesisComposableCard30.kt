/*
 * Builds the same full card layout as PreviewGenesisComposableCard29, but both image slots use
 * GenesisCardMediaSource.Url sources instead of PainterResource ones. The background color is not
 * passed, so that argument keeps its default. Each Url source carries a fallbackPainterResource
 * next to its url. The header media is 80.dp tall, and the body media is placed Leading. The
 * action row and close control match the PainterResource sample: an icon on the first button only,
 * a quiet tertiary second button, side-by-side centered placement, and a "Close" dismiss label.
 * Every callback is an empty lambda.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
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
fun PreviewGenesisComposableCard30() {
    // Each Url source gets its own fallback painter, built with painterResource inside
    // composition. The 80.dp header media and the leading body media use the same empty url and
    // the same placeholder drawable. Only their slot and size settings differ.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),

        media = GenesisCardMedia(
            source = GenesisCardMediaSource.Url(
                url = "",
                fallbackPainterResource = painterResource(R.drawable.ic_genesis_asset_error_1)
            ),
            height = 80.dp
        ),

        body = GenesisCardBody(
            headingText = "Card Title",
            subheadingText = "This is a descriptive subheading for the card component.",
            captionText = "Caption Text",

            // Empty URL as body media, placed leading
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.Url(
                    url = "",
                    fallbackPainterResource = painterResource(R.drawable.ic_genesis_asset_error_1)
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
