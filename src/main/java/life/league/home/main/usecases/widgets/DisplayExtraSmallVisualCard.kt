/*
 * Renders an extra-small card widget as a clickable action row with an optional 42dp remote icon,
 * a title and an optional description paragraph. Taps on the card and on links inside the
 * description both go through handleDeeplink. handleDeeplink passes the URL to deeplinkHandler
 * and, when fireAnalyticsEvents is set, reports the click with the widget's own fields. The card's
 * onClick is whatever invokeOrNull returns for data.deeplinkUrl. widgetAction is accepted but not
 * used.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import life.league.core.extension.ifNullOrEmpty
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.row.ActionRowIconAligment
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.extensions.invokeOrNull
import life.league.home.utils.colorFromHexStringOrToken

import cardstyle.cardPaddingValues

class DisplayExtraSmallVisualCard : MasonryScreenDisplay<MasonryExtraSmallVisualWidgetData>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryExtraSmallVisualWidgetData,
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics?,
        widgetAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (url: String) -> Unit,
    ) {
        // Navigation runs before analytics. The event always reports data.deeplinkUrl as linkUrl,
        // even when the tap came from a description link carrying its own URL.
        fun handleDeeplink(deeplinkUrl: String) {
            deeplinkHandler.invoke(deeplinkUrl)
            if (fireAnalyticsEvents) {
                analytics?.extraSmallCardClicked(
                    title = data.title,
                    productIdentifier = data.productIdentifier,
                    description = data.description,
                    linkUrl = data.deeplinkUrl)
            }
        }

        // A blank imageUrl passes null as the icon, so no RemoteImage is composed for cards
        // without an image.
        val imageComposable: (@Composable BoxScope.() -> Unit)? = if (data.imageUrl.isNotBlank()) {
            {
                RemoteImage(
                    url = data.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    contentScale = ContentScale.Fit
                )
            }
        } else null

        // The background comes from backgroundColorHex, with the secondary card surface colour
        // given as the fallback.
        ActionRowIconAligment(
            icon = imageComposable,
            iconAlignment = data.iconAlignment,
            modifier = modifier.shadow(GenesisTheme.shadows.card),
            values = GenesisTheme.cardPaddingValues(),
            backgroundColor = colorFromHexStringOrToken(data.backgroundColorHex, GenesisTheme.colors.surface.cardSecondary),
            shape = GenesisTheme.shapes.card,
            onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl -> handleDeeplink(deeplinkUrl) }
        ) {
            GenesisText(
                text = data.title,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
            // The spacer and description are skipped together only for an empty string; a
            // description made of spaces is still shown.
            if (data.description.isNotEmpty()) {
                HalfVerticalSpacer()
                GenesisParagraphText(
                    text = data.description,
                    style = GenesisParagraphTextStyle.SMALL,
                    onHtmlLinkClick = { link ->
                        // Links without a URL fall back to the widget's own deeplink
                        val linkUrl = ifNullOrEmpty(link?.url, data.deeplinkUrl)
                        if (linkUrl.isNotBlank()) {
                            // This is reached only with a non-blank URL, so if both the link URL
                            // and deeplinkUrl are blank the tap opens nothing and fires no
                            // analytics.
                            handleDeeplink(linkUrl)
                        }
                    }
                )
            }
        }
    }
}
