/*
 * Holds the panel's items in the order the mapper sorted them.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

data class OverviewPanelUiModel(
    val items: List<OverviewPanelItemUiModel>
)
