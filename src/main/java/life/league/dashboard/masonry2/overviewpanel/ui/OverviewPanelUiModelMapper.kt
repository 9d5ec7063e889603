/*
 * Converts a domain OverviewPanel into its UI model, sorting the items by order and choosing an
 * icon for each item.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import life.league.dashboard.R as DashboardResources
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanel
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanelItem

/**
 * An item gets an icon only when there are several items: order 0 gets the circle, order 1 the
 * diamond, and any other order gets none.
 */
private fun OverviewPanelItem.toOverviewPanelItemUiModel(
    singleOverviewPanelItem: Boolean
) = OverviewPanelItemUiModel(
    titleText = titleText,
    textBlocks = textBlocks.map { OverviewPanelTextBlockUiModel(it.heroText, it.subText) },
    icon = if (singleOverviewPanelItem)
        null
    else
        when (order) {
            0 -> DashboardResources.drawable.ic_range_circle
            1 -> DashboardResources.drawable.ic_range_diamond
            else -> null
        }
)

fun OverviewPanel.toOverviewPanelUiModel(): OverviewPanelUiModel {
    return OverviewPanelUiModel(
        items = items.sortedBy { it.order }.map {
            it.toOverviewPanelItemUiModel(
                singleOverviewPanelItem = items.size == 1
            )
        }
    )
}
