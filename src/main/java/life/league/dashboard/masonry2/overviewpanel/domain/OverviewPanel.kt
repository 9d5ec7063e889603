/*
 * Domain panel built from the response by toOverviewPanel, holding its mapped items.
 */
package life.league.dashboard.masonry2.overviewpanel.domain

data class OverviewPanel(
    val items: List<OverviewPanelItem>
)
