/*
 * Holds one text block: a required hero line and an optional subtext.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

data class OverviewPanelTextBlockUiModel(
    val heroText: String,
    val subText: String?
)
