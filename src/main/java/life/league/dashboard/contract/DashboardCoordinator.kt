/*
 * Bundles the dashboard composables with a navigator that may be null.
 */
package life.league.dashboard.contract

data class DashboardCoordinator(
    val dashboardComposable: DashboardComposable,
    val dashboardNavigator: DashboardNavigator? = null
)
