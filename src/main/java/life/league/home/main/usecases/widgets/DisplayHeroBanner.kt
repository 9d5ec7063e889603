/*
 * Renders a hero banner widget by mapping its data fields straight onto HeroBanner. The background
 * colour comes from backgroundColorHex, with the pastel primary brand colour as the fallback. The
 * banner's single onClick reports a button click to analytics when fireAnalyticsEvents is true,
 * then opens data.deeplinkUrl through deeplinkHandler. widgetAction is not used.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryHeroBannerData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.utils.colorFromHexStringOrToken
import life.league.home.widgetui.HeroBanner

import theme.paddingOneAndHalf

class DisplayHeroBanner : MasonryScreenDisplay<MasonryHeroBannerData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryHeroBannerData,
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics?,
        widgetAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (url: String) -> Unit,
    ) {
        // Because analytics is nullable, the event is silently skipped when no analytics object is
        // supplied, even with events enabled.
        fun fireButtonClickAnalytics(
            greenHouseProductIdentifier: String,
            heroBannerButtonLabel: String,
            heroBannerDeeplink: String
        ) {
            analytics?.heroBannerButtonClicked(
                productIdentifier = greenHouseProductIdentifier,
                buttonText = heroBannerButtonLabel,
                linkUrl = heroBannerDeeplink)
        }

        fun onHeroButtonClicked() {
            if (fireAnalyticsEvents) {
                fireButtonClickAnalytics(
                    greenHouseProductIdentifier = data.productIdentifier,
                    heroBannerButtonLabel = data.buttonText,
                    heroBannerDeeplink = data.deeplinkUrl,
                )
            }
            // Here analytics fire before navigation, the reverse of the extra-small card. The
            // deeplink is handed over without a blank check.
            deeplinkHandler.invoke(data.deeplinkUrl)
        }

        HeroBanner(
            modifier = modifier,
            contentModifier = paddingOneAndHalf(GenesisTheme, Modifier),
            eyebrowText = data.eyebrowText,
            headingText = data.headingText,
            descriptionText = data.bodyText,
            buttonText = data.buttonText,
            iconUrl = data.iconUrl,
            backgroundImageUrl = data.imageUrl,
            backgroundImageHeight = data.imageHeight,
            backgroundColor = colorFromHexStringOrToken(data.backgroundColorHex, GenesisTheme.colors.decorative.brandPrimaryPastel),
            showBottomArc = data.curvedBottomFlag,
            includeSafeAreaFlag = data.includeSafeArea,
            imageContentDescription = data.imageContentDescription,
            onClick = {
                onHeroButtonClicked()
            }
        )
    }
}
