package life.league.dashboard.presentation.widget

/**
 * Exposes the dashboard widget through the DashboardMasonryWidgetProvider contract.
 */
data class DashboardMasonryCustomWidgets(
    override val masonryDashboardWidget: DashboardMasonryWidget
) : DashboardMasonryWidgetProvider
