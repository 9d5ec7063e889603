/*
 * Domain text block pairing required heroText with optional subText.
 */
package life.league.dashboard.masonry2.overviewpanel.domain

data class OverviewPanelItemTextBlock(
    val heroText: String,
    val subText: String?,
)
