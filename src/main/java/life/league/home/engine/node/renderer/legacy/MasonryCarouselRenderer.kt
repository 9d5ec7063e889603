/*
 * Draws a carousel node from the home engine. It reads the carousel properties and config key off
 * the node, and it stops without drawing anything if either of these or the legacy screen
 * analytics is missing. Otherwise it shows a MasonryCarousel whose children are the node's item
 * nodes, all at one computed width. Header and bottom button clicks first report through the two
 * private tracking helpers and then send a DEEPLINK action, keyed by the node's config key,
 * through the controller. Subtitle link clicks send the deeplink with no analytics.
 */
package life.league.home.engine.node.renderer.legacy

import life.league.home.engine.node.renderer.calculateItemWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryCarousel
import life.league.home.engine.node.properties.MasonryCarouselRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryCarouselData
import life.league.home.main.usecases.ContainerItemAnalyticsData
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The spacing values are composable lambdas because GenesisTheme can only be read during
 * composition, so Render calls them each time it runs. itemWidthFraction defaults to 0.8 and is
 * passed to calculateItemWidth together with the item count and horizontal padding.
 */
internal class MasonryCarouselRenderer(
    private val itemWidthFraction: Float = 0.8f,
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
    private val horizontalContentPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val topContentPadding: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
) : MasonryEngineRenderer {
    @Composable
    @Suppress("LongMethod")
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // A safe cast gives null instead of throwing, so a node that carries another properties
        // type draws nothing.
        val properties = node.properties as? MasonryCarouselRendererProperties
        val configKey = node.configKey
        // The if gives null unless both properties and configKey are present, and the elvis return
        // then leaves Render without emitting any UI.
        val carouselInfo = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return
        // Analytics must exist even when fireAnalyticsEvents is false, because a missing value
        // also ends Render here.
        val analytics = node.legacyScreenAnalytics() ?: return
        val analyticsItems = carouselInfo.properties.itemsAnalyticsNames
        val fireAnalyticsEvents = carouselInfo.properties.fireAnalyticsEvents

        val data = carouselInfo.properties.data
        val items = carouselInfo.properties.items

        // The same width is passed as each item's width and as dotsSpacing, so the dots and the
        // items share one measure.
        val itemWidth = calculateItemWidth(
            items.size,
            itemWidthFraction = itemWidthFraction,
            horizontalContentPadding = horizontalContentPadding(),
        )

        // In both button callbacks, tracking runs before the deeplink action. The analytics names
        // are mapped to their mainText on each click, not once per composition.
        MasonryCarousel(
            title = data.header,
            titleButtonOnClick = {
                trackHeaderButtonClicked(
                    fireAnalyticsEvents = fireAnalyticsEvents,
                    analytics = analytics,
                    data = data,
                    analyticsItems = analyticsItems.map(ContainerItemAnalyticsData::mainText).toTypedArray(),
                )

                controller.actionController.invoke(
                    carouselInfo.configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(url = data.headerButtonDeeplink),
                )
            },
            titleButtonText = data.headerButtonText,
            bottomButtonText = data.buttonText,
            bottomButtonOnClick = {
                trackPrimaryButtonClicked(
                    fireAnalyticsEvents = fireAnalyticsEvents,
                    analytics = analytics,
                    data = data,
                    analyticsItems = analyticsItems.map(ContainerItemAnalyticsData::mainText).toTypedArray(),
                )
                controller.actionController.invoke(
                    carouselInfo.configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(url = data.buttonDeeplinkUrl),
                )
            },
            modifier = Modifier
                .padding(PaddingValues(top = topContentPadding())),
            subtitle = data.body,
            onSubtitleLinkClick = { link ->
                link
                    ?.url
                    ?.let {
                        // This runs only when the link and its url are both non-null, so a link
                        // without a url is ignored.
                        controller.actionController.invoke(
                            carouselInfo.configKey,
                            "DEEPLINK",
                            MasonryDeeplinkAction.Payload(url = it),
                        )
                    }
            },
            dotsCount = items.size,
            dotsSpacing = itemWidth,
            horizontalPadding = horizontalContentPadding(),
            itemSpacing = itemsSpaceBy(),
            showDotsIndicator = data.showDotsIndicator,
            content = { minHeightModifier ->
                for (item in items) {
                    // Every item also gets the width computed above.
                    MasonryEngineNode(
                        node = item,
                        // Apply this modifier to drive the height of all items
                        modifier = minHeightModifier
                            .width(itemWidth),
                    )
                }
            },
        )
    }

    // The carousel's button clicks, reported as DisplayGenericCarousel reports them.
    private fun trackHeaderButtonClicked(
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics,
        data: MasonryCarouselData,
        analyticsItems: Array<String>,
    ) {
        // The index argument is the number of entries in cardData, not the position of the thing
        // that was clicked. When fireAnalyticsEvents is false, nothing is sent.
        if (fireAnalyticsEvents) {
            analytics.carouselHeaderButtonClicked(
                productIdentifier = data.productIdentifier,
                buttonText = data.headerButtonText,
                carouselHeader = data.header,
                index = data.cardData.size,
                linkUrl = data.headerButtonDeeplink,
                carouselItemNames = analyticsItems,
            )
        }
    }

    // This has the same shape as the header tracker, but it reports the bottom button's text and
    // deeplink instead of the header button's text and deeplink.
    private fun trackPrimaryButtonClicked(
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics,
        data: MasonryCarouselData,
        analyticsItems: Array<String>,
    ) {
        if (fireAnalyticsEvents) {
            // As with the header button, nothing is sent unless fireAnalyticsEvents is true.
            analytics.carouselPrimaryButtonClicked(
                productIdentifier = data.productIdentifier,
                buttonText = data.buttonText,
                carouselHeader = data.header,
                index = data.cardData.size,
                linkUrl = data.buttonDeeplinkUrl,
                carouselItemNames = analyticsItems,
            )
        }
    }
}
