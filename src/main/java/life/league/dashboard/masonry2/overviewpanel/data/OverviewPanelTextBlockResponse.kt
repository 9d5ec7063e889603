/*
 * Response text block; a missing heroText becomes empty and subText defaults to null.
 */
package life.league.dashboard.masonry2.overviewpanel.data

data class OverviewPanelTextBlockResponse(
    val heroText: String = "",
    val subText: String? = null,
)
