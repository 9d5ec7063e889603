/*
 * Top-level response whose items default to an empty list when absent.
 */
package life.league.dashboard.masonry2.overviewpanel.data

data class OverviewPanelResponse(
    val items: List<OverviewPanelItemResponse> = emptyList(),
)
