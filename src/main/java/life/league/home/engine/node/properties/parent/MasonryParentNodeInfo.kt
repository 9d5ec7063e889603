/*
 * Holds a node's place inside a carousel or stack parent and turns a click on that node into an
 * analytics event. trackItemClicked needs the index, the item count and the item analytics array
 * all set. It looks up the item at the index and prefers the carousel event when carouselData is
 * present. Both events carry the main text of every item in the parent, not just the clicked one.
 */
package life.league.home.engine.node.properties.parent

import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryCarouselData
import life.league.home.contract.data.MasonryStackData
import life.league.home.main.usecases.ContainerItemAnalyticsData

/**
 * Information about a node's position inside its carousel or stack parent,
 * needed to send analytics
 */
class MasonryParentNodeInfo(
    val indexInParent: Int? = null,
    val numberOfItems: Int? = null,
    val parentId: String? = null,
    val itemsAnalyticsNames: Array<ContainerItemAnalyticsData>? = null,
    val carouselData: MasonryCarouselData? = null,
    val stackData: MasonryStackData? = null,
)

/**
 * Tracks a click on the item at [MasonryParentNodeInfo.indexInParent],
 * as a carousel item click or, failing that, as a stack item click
 */
fun MasonryParentNodeInfo.trackItemClicked(
    analytics: MasonryScreenAnalytics,
) {
    /**
     * Any of these three missing means no event is sent.
     */
    indexInParent ?: return
    numberOfItems ?: return
    itemsAnalyticsNames ?: return

    /**
     * An index outside the array, such as 4 with three items, yields null and sends nothing.
     */
    itemsAnalyticsNames.getOrNull(indexInParent)?.let { analyticsData ->
        carouselData?.run {
            analytics.carouselItemClicked(
                productIdentifier = productIdentifier,
                itemName = analyticsData.mainText,
                itemSubtitle = analyticsData.subText,
                index = indexInParent,
                itemType = analyticsData.type,
                carouselHeader = header,
                numberOfResources = numberOfItems,
                linkUrl = analyticsData.linkUrl,
                carouselItemNames = itemsAnalyticsNames.map { it.mainText }.toTypedArray())
        } ?: stackData?.run {
            // The stack event is the fallback when no carousel event was produced, as when
            // carouselData is null; with neither set, nothing is tracked.
            analytics.stackItemClicked(
                productIdentifier = productIdentifier,
                stackTitle = header,
                itemName = analyticsData.mainText,
                itemSubtitle = analyticsData.subText,
                index = indexInParent,
                itemDetail = analyticsData.type,
                numberOfResources = numberOfItems,
                linkUrl = analyticsData.linkUrl,
                stackItemNames = itemsAnalyticsNames.map { it.mainText }.toTypedArray(),
            )
        }
    }
}
