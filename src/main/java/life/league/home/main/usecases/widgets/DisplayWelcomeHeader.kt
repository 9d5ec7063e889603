/*
 * Renders a welcome header widget through WelcomePageHeader, filling its text, images and
 * deeplinks from the widget's data and its colours, styles and paddings from optional settings
 * that fall back to theme values or transparency when null. Two remembered click handlers, one for
 * the primary button and one for the top-right button, each log an analytics event only when
 * tracking is on and an analytics instance exists, then always pass the matching deeplink to the
 * supplied handler.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.compose.component.header.WelcomePageHeader
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.DisplayMasonryWidget.WelcomeHeaderWidget
import pillbutton.defaultTextColor

/**
 * Displays the welcome header widget as WelcomePageHeader.
 */
class DisplayWelcomeHeader :
    MasonryScreenDisplay<WelcomeHeaderWidget>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: WelcomeHeaderWidget,
        trackAnalytics: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // Keyed on every value the lambda reads, so a new widget, handler or analytics instance
        // rebuilds the callback instead of leaving it pointed at stale data.
        val onPrimaryButtonClick = remember(trackAnalytics, analytics, this, data, deeplinkHandler) {
            {
                // Track primary button click
                if (trackAnalytics && analytics != null) {
                    // Logging runs before the deeplink call, so the event is recorded even if
                    // navigation leaves the screen.
                    trackPrimaryButtonClicked(analytics, data)
                }
                deeplinkHandler(data.data.buttonDeeplink)
            }
        }

        // Same keys as the primary handler; this one uses the top button's deeplink instead of the
        // primary button's.
        val onTopButtonClick = remember(trackAnalytics, analytics, this, data, deeplinkHandler) {
            {
                // Track header button click
                if (trackAnalytics && analytics != null) {
                    trackHeaderButtonClicked(analytics, data)
                }
                deeplinkHandler(data.data.topButtonDeeplink)
            }
        }
    // Each settings override is invoked only when non-null, so a null backgroundColor gives
    // Color.Transparent and a null headerTextStyle gives headingThree. A blank data content
    // description, such as an empty or all-space string, falls back to the one in settings.
    WelcomePageHeader(
        modifier = modifier,
        backgroundColor = data.settings.backgroundColor?.invoke() ?: Color.Transparent,
        backgroundImageRes = data.settings.backgroundDrawableRes,
        logoImageUrl = data.data.logoImageUrl,
        logoRes = data.settings.logoDrawableRes,
        logoContentDescription = data.data.logoImageContentDescription
            .ifBlank { data.settings.logoContentDescription },
        topButtonIcon = data.settings.topButtonIcon,
        topButtonAltText = data.settings.topButtonAltText,
        pillButtonText = data.data.pillButtonText,
        topButtonBackgroundColor = (data.settings.topButtonBackgroundColor?.invoke()
            ?: Color.Transparent),
        headerText = data.data.headerText,
        headerTextStyle = data.settings.headerTextStyle?.invoke()
            ?: GenesisTheme.typography.headingThree,
        headerTextColor = data.settings.headerTextColor?.invoke()
            ?: GenesisTheme.defaultTextColor(),
        descriptionText = data.data.descriptionText,
        descriptionTextStyle = data.settings.descriptionTextStyle?.invoke()
            ?: GenesisTheme.typography.bodyTwo,
        descriptionTextColor = data.settings.descriptionTextColor?.invoke()
            ?: GenesisTheme.defaultTextColor(),
        buttonText = data.data.buttonText,
        headerImageUrl = data.data.headerImageUrl,
        headerImageRes = data.settings.headerImageDrawableRes,
        headerImageContentDescription = data.data.headerImageContentDescription
            .ifBlank { data.settings.headerImageContentDescription },
        logoAndButtonBottomPadding = data.settings.logoAndButtonBottomPadding?.invoke()
            ?: GenesisTheme.spacing.oneAndHalf,
        titleAndDescriptionVerticalPadding = data.settings.headerAndDescriptionVerticalPadding?.invoke()
            ?: GenesisTheme.spacing.half,
        contentBottomPadding = data.settings.contentBottomPadding?.invoke()
            ?: GenesisTheme.spacing.four,
        buttonOnClick = onPrimaryButtonClick,
        topRightButtonOnClick = onTopButtonClick,
    )

    }

    /**
     * The top-right button event is labelled with the pill button text, together with the top
     * button deeplink and the product identifier.
     */
    private fun trackHeaderButtonClicked(analytics: MasonryScreenAnalytics, widget: WelcomeHeaderWidget) {
        val buttonText = widget.data.pillButtonText
        val deeplink = widget.data.topButtonDeeplink
        analytics.welcomeBannerHeaderButtonClicked(
            buttonText,
            widget.data.productIdentifier,
            deeplink
        )
    }

    /**
     * The primary button event sends buttonText, the product identifier and buttonDeeplink, in the
     * same argument order as the header event.
     */
    private fun trackPrimaryButtonClicked(analytics: MasonryScreenAnalytics, widget: WelcomeHeaderWidget) {
        val buttonText = widget.data.buttonText
        val deeplink = widget.data.buttonDeeplink
        analytics.welcomeBannerPrimaryButtonClicked(
            buttonText,
            widget.data.productIdentifier,
            deeplink
        )
    }

}
