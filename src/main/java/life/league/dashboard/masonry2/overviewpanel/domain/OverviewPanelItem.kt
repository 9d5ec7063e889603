/*
 * Domain item with no defaults, so every field must be given; order may be null.
 */
package life.league.dashboard.masonry2.overviewpanel.domain

data class OverviewPanelItem(
    val titleText: String,
    val textBlocks: List<OverviewPanelItemTextBlock>,
    val order: Int?,
)
