/*
 * Renders a product card for the masonry screen. The card's width comes from the current window
 * width, and the image height comes from the card width. The caption combines the price, a
 * struck-through compare price and the currency. Each badge becomes a pill in the bottom row, and
 * the remote image fills the card's content slot. Tapping the card passes the item's click
 * deeplink to the deeplink handler.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.card.ImageCard
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryProductCardData
import life.league.home.contract.data.MasonryWidgetAction

class DisplayProductCard : MasonryScreenDisplay<MasonryProductCardData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryProductCardData,
        trackClicks: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        val density = LocalDensity.current
        // containerSize is in pixels, so it is converted to dp with the current density before
        // scaling; for example, 1080 px at density 2.625 gives about 411.4 dp.
        val configuration = LocalWindowInfo.current.containerSize.width
        val screenWidth: Dp = with(density) { configuration.toDp() }
        // The card takes 80% of the window width, so 411.4 dp gives a card about 329.1 dp wide.
        val cardWidth = screenWidth * 0.80f
        // Image height is 65% of the card width, which keeps a fixed aspect ratio: a 329.1 dp card
        // gives an image about 213.9 dp tall.
        val imageHeight = cardWidth * 0.65f

        val cardModifier = Modifier.width(cardWidth)
        ImageCard(
            title = data.title,
            description = data.vendor,
            caption = buildAnnotatedString {
                // The ${'$'} template yields a literal dollar sign before the price; with price
                // 20, comparePrice 25 and currency CAD the caption reads $20 25 CAD, with 25
                // struck through.
                append("${'$'}${data.price}")
                append(" ")
                // Only the compare price is inside this span, so the strikethrough and subdued
                // color stop before the following space and currency.
                withStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.LineThrough,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                    )
                ) {
                    append(data.comparePrice)
                }
                append(" ")
                append(data.currency)
            },
            modifier = cardModifier,
            descriptionModifier = Modifier.padding(GenesisTheme.spacing.one),
            onClick = {
                deeplinkHandler(data.itemClickDeeplinkUrl)
            },
            bottomRowContent = {
                for (badge in data.badges) {
                    PillButton(
                        text = badge.text,
                        textColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                        backgroundColor = GenesisTheme.colors.decorative.brandSecondaryPastel,
                        iconUrl = badge.iconUrl,
                    )
                    // Every badge is followed by a half-width spacer, including the last one; an
                    // empty badge list leaves the bottom row empty.
                    HalfHorizontalSpacer()
                }
            },
        ) {
            // The image uses the card's width and the derived height; ContentScale.Fit keeps the
            // whole image visible inside that box, and the placeholder color fills the box until
            // the image loads.
            RemoteImage(
                url = data.imageUrl,
                contentDescription = data.imageContentDescription,
                contentScale = ContentScale.Fit,
                placeholder = ColorPainter(GenesisTheme.colors.surface.backgroundSecondary),
                modifier = Modifier.width(cardWidth).height(imageHeight),
            )
        }
    }
}
