/*
 * Actions the reducer and the load side effect handle for the dashboard.
 */
package life.league.dashboard.presentation.state

sealed class DashboardViewAction {
    object LoadDashboardContent : DashboardViewAction()
    data class UpdateDashboardContent(val isDynamicContent: Boolean) : DashboardViewAction()
}
