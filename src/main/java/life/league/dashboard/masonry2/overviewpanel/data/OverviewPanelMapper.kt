/*
 * Converts an overview panel response into domain models, walking from the panel to each item to
 * each text block, one for one, with no filtering.
 */
package life.league.dashboard.masonry2.overviewpanel.data

import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanel
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanelItem
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanelItemTextBlock

/**
 * Keeps the response's item count and sequence; an empty items list gives a panel with no items.
 */
fun OverviewPanelResponse.toOverviewPanel() = OverviewPanel(
   items = this.items.map {
       it.toOverviewPanelItem()
   }
)

private fun OverviewPanelItemResponse.toOverviewPanelItem() = OverviewPanelItem(
    titleText = this.titleText,
    textBlocks = this.textBlocks.map {
        it.toOverviewPanelTextBlock()
    },
    order = this.order,
)

/**
 * heroText passes through unchanged, possibly empty, and a null subText stays null.
 */
private fun OverviewPanelTextBlockResponse.toOverviewPanelTextBlock() = OverviewPanelItemTextBlock(
    heroText = this.heroText,
    subText = this.subText
)
