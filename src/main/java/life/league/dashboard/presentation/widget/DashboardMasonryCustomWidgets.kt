/*
 * Exposes the wrapped dashboard masonry widget to callers that ask a provider for one.
 */
package life.league.dashboard.presentation.widget

import life.league.home.contract.contracts.MasonryCustomWidget

data class DashboardMasonryCustomWidgets(
    private val masonryDashboardWidget: DashboardMasonryWidget
) : DashboardMasonryWidgetProvider {
    override fun getMasonryDashboardWidget(): MasonryCustomWidget = masonryDashboardWidget
}
