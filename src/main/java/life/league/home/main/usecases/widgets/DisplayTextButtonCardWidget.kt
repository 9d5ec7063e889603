/*
 * Renders a text call-to-action card from MasonryTextCtaCardData by mapping its fields onto the
 * shared TextButtonCard component. DisplayWidget works out the colours, builds the optional
 * dismiss handler, and wires both the button and the HTML links in the text to the supplied
 * deeplink handler. Analytics events go through the private tracking helpers and are sent only
 * when an analytics instance is passed in. Click tracking also requires trackClick.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import life.league.core.util.Log
import life.league.genesis.commons.compose.component.card.TextButtonCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.contract.data.dismissAction
import life.league.home.data.mappers.singularwidgets.toGenesisButtonIndicator
import life.league.home.utils.colorFromHexStringOrToken

@Suppress("TooManyFunctions")
class DisplayTextButtonCardWidget : MasonryScreenDisplay<MasonryTextCtaCardData>() {
    /**
     * Both callbacks are built here as lambdas that capture data. The dismiss lambda is null when
     * either the dismiss action or the onDismiss handler is missing, and that null is what the
     * card receives as onDismissClick.
     */
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTextCtaCardData,
        trackClick: Boolean,
        analytics: MasonryScreenAnalytics?,
        onDismiss: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // Only offer dismissal when the widget has a dismiss action and a handler for it
        val onDismissClick = if (data.links.dismissAction() != null && onDismiss != null) {
            {
                if (analytics != null) {
                    // The dismissal is tracked before the action is handed to onDismiss.
                    trackWidgetDismissed(analytics, data)
                }
                // The dismiss action is looked up again at click time. The outer check only
                // confirmed it was present when this lambda was created.
                onDismiss.invoke(data.links.dismissAction()!!)
            }
        } else {
            null
        }

        val title = data.title
        val message = data.description
        val buttonText = data.buttonText
        val backgroundColor = data.backgroundColor
        val iconUrl = data.iconUrl
        val eyebrow = data.eyebrow
        // Converts the data's indicator into the design system's button indicator type.
        val buttonIndicator = data.buttonIndicator.toGenesisButtonIndicator()
        val titleStyle = GenesisTheme.typography.subtitleOne

        val dynamicBackgroundColor = getDynamicBackgroundColor(backgroundColor)
        // An empty titleTextColor gives null instead of a theme colour. A non-empty value is
        // resolved as a hex string or token, with textPrimary as the fallback.
        val titleColor = if (data.titleTextColor.isNotEmpty()) {
            colorFromHexStringOrToken(
                data.titleTextColor,
                GenesisTheme.colors.onSurface.textPrimary,
            )
        } else {
            null
        }
        // The body text follows the same rule, with textSubdued as the fallback.
        val bodyColor = if (data.bodyTextColor.isNotEmpty()) {
            colorFromHexStringOrToken(
                data.bodyTextColor,
                GenesisTheme.colors.onSurface.textSubdued,
            )
        } else {
            null
        }

        // Only the title is trimmed; the description and button text are passed as given. The
        // unnamed true and titleStyle arguments fill TextButtonCard's parameters by position.
        TextButtonCard(
            title = title.trim(),
            description = message,
            buttonText = buttonText,
            modifier = modifier,
            true,
            titleStyle,
            background = dynamicBackgroundColor,
            iconUrl = iconUrl,
            eyebrow = eyebrow,
            onHtmlLinkClick = { url -> deeplinkHandler.invoke(url) },
            titleTextColor = titleColor,
            descriptionTextColor = bodyColor,
            buttonIndicator = buttonIndicator,
            onDismissClick = onDismissClick,
            buttonOnClick = {
                if (trackClick && analytics != null) {
                    // Click tracking needs both trackClick and a non-null analytics instance, but
                    // the deeplink opens either way.
                    trackWidgetClicked(analytics, data)
                }
                deeplinkHandler.invoke(data.deeplinkUrl)
            },
        )
    }

    /**
     * Turns the widget's background string into a Compose Color. An empty string gives
     * backgroundTertiary. A value that parseColor rejects is logged and replaced by
     * backgroundPrimary.
     */
    @Composable
    @Suppress("SwallowedException")
    private fun getDynamicBackgroundColor(backgroundColor: String): Color {
        return if (backgroundColor.isNotEmpty()) {
            try {
                // Android's parseColor returns an ARGB int; for example, "#FF0000" gives opaque
                // red. Formats it does not accept throw IllegalArgumentException, which is caught
                // below.
                val validColor = Color(android.graphics.Color.parseColor(backgroundColor))
                validColor
            } catch (e: IllegalArgumentException) {
                Log.e("DisplayTextButtonCardWidget", "Invalid colour format value: '$backgroundColor'", force = true)
                GenesisTheme.colors.surface.backgroundPrimary
            }
        } else {
            GenesisTheme.colors.surface.backgroundTertiary
        }
    }

    /**
     * Reports a button tap with the card's title, product identifier, button text, description and
     * deeplink.
     */
    private fun trackWidgetClicked(
        analytics: MasonryScreenAnalytics,
        data: MasonryTextCtaCardData,
    ) {
        analytics.textButtonCardWidgetClicked(
            title = data.title,
            productIdentifier = data.productIdentifier,
            buttonText = data.buttonText,
            description = data.description,
            linkUrl = data.deeplinkUrl,
        )
    }

    /**
     * Reports a dismissal with the product identifier, title, description and deeplink. Unlike the
     * click event, it leaves out the button text.
     */
    private fun trackWidgetDismissed(
        analytics: MasonryScreenAnalytics,
        data: MasonryTextCtaCardData,
    ) {
        analytics.textWithButtonDismissed(
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl,
        )
    }
}
