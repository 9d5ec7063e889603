/*
 * Renders a text-with-small-visual home widget as an AssetCard with an overline, a title, an HTML
 * body, a remote image and a row of badge pills. The widget data fills every field, so the class
 * keeps no state of its own. HTML links and the card click both pass their URL to the deeplink
 * handler. The click and dismiss paths also report to the optional analytics before they hand off.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.card.AssetCard
import life.league.genesis.commons.compose.component.card.IconAlignment
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.contract.data.dismissAction
import life.league.home.extensions.invokeOrNull
import life.league.home.utils.colorFromHexStringOrToken

/**
 * Binds the generic display base to MasonryTextSmallVisualWidgetData, so DisplayWidget receives
 * that concrete data type.
 */
internal class DisplayTextSmallVisual :
    MasonryScreenDisplay<MasonryTextSmallVisualWidgetData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTextSmallVisualWidgetData,
        trackClick: Boolean,
        analytics: MasonryScreenAnalytics?,
        onDismiss: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        AssetCard(
            overLine = data.overline,
            title = data.title,
            body = data.description,
            modifier = modifier,
            renderBodyAsHtml = true,
            backgroundColor = GenesisTheme.colors.surface.cardSecondary,
            onHtmlLinkClick = {
                deeplinkHandler(it)
            },
            onDismissClick = when {
                // The dismiss callback is null unless the links hold a dismiss action and the
                // caller supplied onDismiss, so both must be present.
                data.links.dismissAction() == null ||
                        onDismiss == null -> null

                else -> {
                    {
                        analytics?.trackWidgetDismissed(data)
                        // The non-null assertion depends on the check at the top of this when, and
                        // dismissAction() is called again when the click happens.
                        onDismiss?.invoke(data.links.dismissAction()!!)
                    }
                }
            },
            onClick = data.deeplinkUrl
                .invokeOrNull { deeplinkUrl: String ->
                    if (trackClick) {
                        // Click analytics fire only when trackClick is true, but navigation below
                        // happens either way.
                        analytics?.trackWidgetClicked(data)
                    }

                    deeplinkHandler(deeplinkUrl)
                },
            imageContentAlignment = when {
                // Only an exact match with Start's side value picks Start, so any other value,
                // null included, falls through to End.
                data.iconAlignment == IconAlignment.Start.side ->
                    IconAlignment.Start
                else -> IconAlignment.End
            },
            imageContent = {
                RemoteImage(
                    url = data.imageUrl,
                    contentDescription = data.imageContentDescription,
                    modifier = Modifier
                        .size(98.dp),
                )
            },
            bottomRowContent = {
                data.badges.forEach {
                    // Every badge gets the same background, taken from one shared hex code or
                    // token, with the brand colour as the fallback.
                    PillButton(
                        text = it.text,
                        backgroundColor = colorFromHexStringOrToken(
                            colorHexString = data.badgesBackgroundColourHexCode,
                            fallback = GenesisTheme.colors.decorative.brandPrimaryBrightest,
                        ),
                        iconUrl = it.iconUrl,
                        textColor = GenesisTheme.colors.onSurface.textPrimary,
                    )
                    // A spacer follows each badge, including the last one.
                    HalfHorizontalSpacer()
                }
            },
        )
    }

    /**
     * Maps the title and description to the header and body parameters of the click event.
     */
    private fun MasonryScreenAnalytics.trackWidgetClicked(data: MasonryTextSmallVisualWidgetData) {
        textWithSmallVisualClicked(
            productIdentifier = data.productIdentifier,
            headerText = data.title,
            bodyText = data.description,
            linkUrl = data.deeplinkUrl
        )
    }

    /**
     * The dismiss event takes the same four widget fields as the click event, under title,
     * description and deeplink names.
     */
    private fun MasonryScreenAnalytics.trackWidgetDismissed(data: MasonryTextSmallVisualWidgetData) {
        textWithSmallVisualDismissed(
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl
        )
    }
}
