/*
 * Implements DashboardNavigator by building a URL from a DashboardDeepLinker path and handing it
 * to the Activity that hosts the NavController. Apps-and-devices navigation goes to an optional
 * DevicesNavigator instead. Every override returns whether navigation happened. Deep links that
 * fail are logged under TAG and do not throw.
 */
package life.league.dashboard.dashboardcontract

import android.app.Activity

import androidx.navigation.NavController

import life.league.core.extension.navigateToDeeplink
import life.league.dashboard.DashboardLogger
import life.league.dashboard.contract.DashboardNavigator
import life.league.dashboard.dashboardComponent
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.devicescontract.DevicesNavigator
import life.league.devicescontract.model.DevicesDataType

open class DashboardNavigatorImpl(
    private val dashboardDeepLinker: DashboardDeepLinker,
    private val devicesNavigator: DevicesNavigator?
) : DashboardNavigator {

    /**
     * This constructor takes the deep linker from dashboardComponent, so callers pass only the
     * devices navigator.
     */
    constructor(navigator: DevicesNavigator?) : this(dashboardComponent.provideDashboardDeepLinker(), navigator)

    /**
     * Returns false and logs an error when the controller's context is not an Activity or the deep
     * link is not handled.
     */
    private fun navigateToDeepLink(controller: NavController, url: String): Boolean {
        // Deep links can only be handled when the controller is hosted in an Activity
        val navigated = (controller.context as? Activity)?.navigateToDeeplink(url, false, false, navController = controller) ?: false

        if (!navigated) {
            DashboardLogger.e(TAG, "dashboardNavigator could not handle url: $url")
        }
        return navigated
    }

    /**
     * This path uses no deep link and passes null as the first argument to
     * navigateToConnectDevice.
     */
    override fun navigateToAppsAndDevices(navController: NavController): Boolean {
        val navigator = this.devicesNavigator
        if (navigator != null) {
            return navigator.navigateToConnectDevice(null, navController)
        }

        // With no devices navigator supplied, nothing opens.
        return false
    }

    override fun navigateToDashboard(navController: NavController): Boolean {
        return navigateToDeepLink(
            navController,
            DashboardDeepLinker.DashboardPaths.DashboardInsights.construct()
        )
    }

    /**
     * dataType must exactly match a DevicesDataType constant name, because valueOf resolves it
     * before the about-data path is built.
     */
    override fun navigateToMetrics(navController: NavController, dataType: String): Boolean {
        return navigateToDeepLink(
            navController,
            DashboardDeepLinker.DashboardPaths.DashboardAboutData.construct(
                DevicesDataType.valueOf(dataType)
            )
        )
    }

    override fun navigateToUnitSettings(navController: NavController): Boolean {
        return navigateToDeepLink(
            navController,
            DashboardDeepLinker.DashboardPaths.UnitsSettings.construct()
        )
    }

    companion object {
        private const val TAG = "DashboardNavigatorImpl"
    }
}
