/*
 * Renders a widget with a large image, a title, a description and a row of badges by mapping
 * MasonryTextLargeVisualWidgetData onto the shared ImageBanner component. Tapping the banner opens
 * the widget's deeplink through the supplied handler, and links inside the text go to the same
 * handler. A dismiss control is offered only when the data carries a dismiss action and an
 * onDismiss handler is given. Click and dismiss analytics go through private helpers and are sent
 * only when analytics is non-null; click tracking also requires trackClick.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.contract.data.dismissAction
import life.league.home.extensions.invokeOrNull
import life.league.home.utils.colorFromHexStringOrToken

class DisplayTextLargeVisual : MasonryScreenDisplay<MasonryTextLargeVisualWidgetData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTextLargeVisualWidgetData,
        trackClick: Boolean,
        analytics: MasonryScreenAnalytics?,
        onDismiss: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        val imageUrl = data.imageUrl
        val titleText = data.title
        val descriptionText = data.description
        val deeplinkUrl = data.deeplinkUrl
        val imageContentDescription = data.imageContentDescription

        // Only offer dismissal when the widget has a dismiss action and a handler for it
        val onDismissClick = if (data.links.dismissAction() != null && onDismiss != null) {
            {
                if (analytics != null) {
                    // The dismissal is tracked before the action is handed to onDismiss.
                    trackWidgetDismissed(analytics, data)
                }
                // The dismiss action is looked up again at click time. The outer null check ran
                // only when this lambda was built.
                onDismiss.invoke(data.links.dismissAction()!!)
            }
        } else {
            null
        }

        // The two fillMaxWidth modifiers and true fill ImageBanner's parameters by position. Every
        // badge gets the same background, resolved from badgesBackgroundColourHexCode with
        // brandSecondaryBright as the fallback.
        ImageBanner(
            url = imageUrl,
            imageContentDescription = imageContentDescription,
            title = titleText,
            description = descriptionText,
            modifier = modifier,
            Modifier.fillMaxWidth(),
            Modifier.fillMaxWidth(),
            true,
            contentScale = ContentScale.FillWidth,
            cardBackground = GenesisTheme.colors.surface.cardSecondary,
            textFieldsPadding = GenesisTheme.spacing.one,
            titleTextStyle = GenesisTheme.typography.headingThree,
            descriptionTextStyle = GenesisTheme.typography.bodyTwo,
            bottomRowContent = {
                data.badges.forEach { badge ->
                    PillButton(
                        text = badge.text,
                        backgroundColor = colorFromHexStringOrToken(
                            data.badgesBackgroundColourHexCode,
                            GenesisTheme.colors.decorative.brandSecondaryBright,
                        ),
                        iconUrl = badge.iconUrl,
                    )
                    // A spacer follows every badge, the last one included, so three badges produce
                    // three spacers.
                    HalfHorizontalSpacer()
                }
            },
            onHtmlLinkClick = { url -> deeplinkHandler.invoke(url) },
            onDismissClick = onDismissClick,
            onClick = deeplinkUrl.invokeOrNull { deeplinkUrl ->
                if (trackClick && analytics != null) {
                    // Click tracking needs both trackClick and a non-null analytics instance, but
                    // the link opens either way.
                    trackWidgetClicked(analytics, data)
                }
                // The URL passed into this lambda by invokeOrNull is the one handed to the
                // deeplink handler.
                deeplinkHandler.invoke(deeplinkUrl)
            },
        )
    }

    /**
     * Reports a banner tap with the product identifier, the title as header text, the description
     * as body text, and the deeplink.
     */
    private fun trackWidgetClicked(
        analytics: MasonryScreenAnalytics,
        data: MasonryTextLargeVisualWidgetData,
    ) {
        analytics.textWithLargeVisualClicked(
            // Which products are you tags against
            productIdentifier = data.productIdentifier,
            headerText = data.title,
            bodyText = data.description,
            linkUrl = data.deeplinkUrl,
        )
    }

    /**
     * Reports a dismissal with the same four values, named title, description and deeplink for
     * this event.
     */
    private fun trackWidgetDismissed(
        analytics: MasonryScreenAnalytics,
        data: MasonryTextLargeVisualWidgetData,
    ) {
        analytics.textWithLargeVisualDismissed(
            // Which products are you tags against
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl,
        )
    }
}
