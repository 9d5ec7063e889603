/*
 * Renders a carousel widget as a horizontal carousel of card widgets and reports analytics for
 * scrolling, item taps and the header and bottom buttons. DisplayWidget owns the list state and a
 * remembered scroll offset, watches scrolls start and stop to infer a direction, then passes
 * rendering to DisplayCarousel, which composes one HorizontalCarouselContent per item through
 * DisplayCardWidget. Every click handler records its event first, gated by fireAnalyticsEvents,
 * and only then passes the URL to the caller's deeplinkHandler. Scroll events are sent whenever a
 * tracker is present, regardless of fireAnalyticsEvents.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.main.usecases.ContainerItemAnalyticsData
import life.league.home.main.usecases.DisplayCardWidget
import life.league.home.main.usecases.MasonryModifierType

/**
 * Holds no fields of its own, so all per-carousel state lives in the composition that
 * DisplayWidget sets up.
 */
internal class DisplayGenericCarousel :
    MasonryScreenDisplay<DisplayMasonryWidget.GenericCarouselWidget>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: DisplayMasonryWidget.GenericCarouselWidget,
        fireAnalyticsEvents: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        widgetActionHandler: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // The same analytics array feeds every tracker below, and item clicks index it by each
        // item's position in widget.items.
        val analyticsData = data.itemsAnalyticsData
        val carouselState = rememberLazyListState()
        // Holds the firstVisibleItemScrollOffset recorded when the last scroll stopped, starting
        // at -1 before any scroll has ended.
        val previousVisibleItem = remember { mutableIntStateOf(-1) }

        // When a scroll starts, compare the offset with the one saved when the last scroll ended
        LaunchedEffect(carouselState) {
            // distinctUntilChanged makes the collector run only when isScrollInProgress flips, so
            // each gesture gives one true when it starts and one false when it stops.
            snapshotFlow { carouselState.isScrollInProgress }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        true -> {
                            // Worked example: a scroll stops at offset 120 and the next one starts
                            // at offset 80, so 80 - 120 = -40, which is reported as left; a first
                            // scroll starting at offset 0 gives 0 - (-1) = 1, reported as right.
                            val scrolledDirection =
                                carouselState.firstVisibleItemScrollOffset - previousVisibleItem.intValue

                            // A zero difference means the offset equals the one saved at the last
                            // stop, so no direction can be told and nothing is tracked.
                            if (scrolledDirection == 0) {
                                return@collect
                            }
                            analyticsTracker?.let { tracker ->
                                trackCarouselScrollEvent(
                                    tracker,
                                    data,
                                    analyticsData,
                                    scrolledDirection < 0
                                )
                            }
                        }

                        else -> previousVisibleItem.intValue =
                            carouselState.firstVisibleItemScrollOffset
                    }
                }
        }

        // The same LazyListState that the effect above observes is handed to the carousel, which
        // is what ties the scroll tracking to the list on screen.
        DisplayCarousel(
            widget = data,
            state = carouselState,
            fireAnalyticsEvents = fireAnalyticsEvents,
            analyticsTracker = analyticsTracker,
            analyticsData = analyticsData,
            deeplinkHandler = deeplinkHandler,
            modifier = modifier
        )
    }

    @Composable
    private fun DisplayCarousel(
        widget: DisplayMasonryWidget.GenericCarouselWidget,
        state: LazyListState,
        fireAnalyticsEvents: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        analyticsData: Array<ContainerItemAnalyticsData>,
        deeplinkHandler: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Maps the carousel data's header, body and button texts onto the carousel slots and wires
        // the header and bottom buttons to their trackers and deeplinks.
        HorizontalCarousel(
            modifier = modifier,
            verticalPadding = GenesisTheme.spacing.one,
            itemSpacing = GenesisTheme.spacing.oneAndHalf,
            title = widget.data.header,
            titleButtonText = widget.data.headerButtonText,
            subtitle = widget.data.body,
            bottomButtonText = widget.data.buttonText,
            horizontalPadding = GenesisTheme.spacing.one,
            listState = state,
            titleButtonOnClick = {
                trackHeaderButtonClicked(
                    analyticsTracker = analyticsTracker,
                    widget = widget,
                    allProducts = analyticsData.map { it.mainText }.toTypedArray(),
                    fireAnalyticsEvents = fireAnalyticsEvents
                )
                deeplinkHandler(widget.data.headerButtonDeeplink)
            },
            bottomButtonOnClick = {
                trackPrimaryButtonClicked(
                    analyticsTracker,
                    widget,
                    analyticsData.map { it.mainText }.toTypedArray(),
                    fireAnalyticsEvents
                )
                deeplinkHandler(widget.data.buttonDeeplinkUrl)
            },
            onSubtitleLinkClick = { url -> deeplinkHandler(url) },
        ) { minHeightModifier ->
            itemsIndexed(widget.items) { index, item ->
                HorizontalCarouselContent(
                    widget = item,
                    index = index,
                    carouselWidget = widget,
                    analyticsTracker = analyticsTracker,
                    analyticsData = analyticsData,
                    fireAnalyticsEvents = fireAnalyticsEvents,
                    deeplinkHandler = deeplinkHandler,
                    modifier = minHeightModifier
                )
            }
        }
    }

    @Composable
    private fun HorizontalCarouselContent(
        widget: DisplayMasonryWidget,
        index: Int,
        carouselWidget: DisplayMasonryWidget.GenericCarouselWidget,
        analyticsTracker: MasonryScreenAnalytics?,
        analyticsData: Array<ContainerItemAnalyticsData>,
        fireAnalyticsEvents: Boolean,
        deeplinkHandler: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // A new DisplayCardWidget is created for each item on every composition; the positional
        // null sits between the tracker and the modifier.
        DisplayCardWidget().DisplayWidget(
            widget = widget,
            analytics = analyticsTracker,
            null,
            modifier = modifier,
            modifierType = if (carouselWidget.items.size > 1) MasonryModifierType.CarouselItemNormalizedHeight
            else MasonryModifierType.SingleCarouselItem,
            isImageLoadingEnabled = false,
            handleDeeplink = { deeplinkUrl ->
                trackCarouselItemClicked(
                    analyticsTracker,
                    carouselWidget,
                    analyticsData,
                    index,
                    fireAnalyticsEvents
                )
                deeplinkHandler(deeplinkUrl)
            },
        )
    }

    /**
     * Sends the item click with that item's name, subtitle, type and link from analyticsData;
     * index must be below analyticsData.size, or the lookup throws.
     */
    private fun trackCarouselItemClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        widget: DisplayMasonryWidget.GenericCarouselWidget,
        analyticsData: Array<ContainerItemAnalyticsData>,
        index: Int,
        fireAnalyticsEvents: Boolean
    ) {
        if (fireAnalyticsEvents) {
            analyticsTracker?.carouselItemClicked(
                productIdentifier = widget.data.productIdentifier,
                itemName = analyticsData[index].mainText,
                itemSubtitle = analyticsData[index].subText,
                index = index,
                itemType = analyticsData[index].type,
                carouselHeader = widget.data.header,
                numberOfResources = widget.data.cardData.size,
                linkUrl = analyticsData[index].linkUrl,
                carouselItemNames = analyticsData.map { it.mainText }.toTypedArray(),
            )
        }
    }

    /**
     * Reports the scroll with the direction as the string "left" or "right", and sends the names
     * as a List rather than an array.
     */
    private fun trackCarouselScrollEvent(
        analyticsTracker: MasonryScreenAnalytics?,
        widget: DisplayMasonryWidget.GenericCarouselWidget,
        analyticsData: Array<ContainerItemAnalyticsData>,
        scrolledLeft: Boolean
    ) {
        analyticsTracker?.trackCarouselScrollEvent(
            productIdentifier = widget.data.productIdentifier,
            carouselHeader = widget.data.header,
            index = analyticsData.size,
            carouselItemNames = analyticsData.map { it.mainText },
            scrollDirection = if (scrolledLeft) "left" else "right"
        )
    }

    /**
     * Records a header button click only when fireAnalyticsEvents is true and a tracker exists,
     * sending the header button's text and deeplink.
     */
    private fun trackHeaderButtonClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        widget: DisplayMasonryWidget.GenericCarouselWidget,
        allProducts: Array<String>,
        fireAnalyticsEvents: Boolean
    ) {
        if (fireAnalyticsEvents) {
            analyticsTracker?.carouselHeaderButtonClicked(
                productIdentifier = widget.data.productIdentifier,
                buttonText = widget.data.headerButtonText,
                carouselHeader = widget.data.header,
                index = widget.data.cardData.size,
                linkUrl = widget.data.headerButtonDeeplink,
                carouselItemNames = allProducts
            )
        }
    }

    /**
     * Mirrors trackHeaderButtonClicked for the bottom button, sending buttonText and
     * buttonDeeplinkUrl instead, with cardData.size again as the index.
     */
    private fun trackPrimaryButtonClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        widget: DisplayMasonryWidget.GenericCarouselWidget,
        allProducts: Array<String>,
        fireAnalyticsEvents: Boolean
    ) {
        if (fireAnalyticsEvents) {
            analyticsTracker?.carouselPrimaryButtonClicked(
                productIdentifier = widget.data.productIdentifier,
                buttonText = widget.data.buttonText,
                carouselHeader = widget.data.header,
                index = widget.data.cardData.size,
                linkUrl = widget.data.buttonDeeplinkUrl,
                carouselItemNames = allProducts
            )
        }
    }
}
