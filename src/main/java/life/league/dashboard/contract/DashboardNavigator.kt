package life.league.dashboard.contract

import androidx.navigation.NavController

/**
 * Navigation into the dashboard's screens that other features call; each returns whether it
 * navigated.
 */
interface DashboardNavigator {
    fun navigateToAppsAndDevices(navController: NavController): Boolean

    fun navigateToDashboard(navController: NavController): Boolean

    fun navigateToMetrics(navController: NavController, dataType: String): Boolean

    fun navigateToUnitSettings(navController: NavController): Boolean
}
