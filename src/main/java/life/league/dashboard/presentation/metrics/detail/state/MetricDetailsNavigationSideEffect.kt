/*
 * Turns metric-detail view actions into navigation. Program, all-data and more-options clicks
 * become deep-link URIs routed through the NavigationRouter, and back pops the NavController
 * stack. Connect-device goes through the DevicesNavigator, and add-data follows a generated
 * nav-graph action. Only the action drives what happens, and failures are logged rather than
 * thrown.
 */
package life.league.dashboard.presentation.metrics.detail.state

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.util.Log
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.devicescontract.DevicesNavigator

/**
 * Handles side effects for [MetricDetailViewAction]
 * Invokes injected navigation APIs, performing navigation to feature modules or deep links
 */
class MetricDetailsNavigationSideEffect(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?,
    private val devicesNavigator: DevicesNavigator?
) : suspend ((MetricDetailViewAction) -> Unit, MetricDetailViewState, MetricDetailViewAction) -> Unit {

    /**
     * Both execute and state are ignored, so no further actions are dispatched and the outcome
     * depends only on the action and on which injected navigators are non-null.
     */
    override suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") execute: (MetricDetailViewAction) -> Unit,
        @Suppress("UNUSED_PARAMETER") state: MetricDetailViewState,
        action: MetricDetailViewAction
    ) {
        // Actions not listed fall to the else branch and do nothing; a null navController makes
        // back and add-data clicks silent no-ops.
        when (action) {
            is MetricDetailViewAction.ProgramClicked ->
                openUri(
                    Uri.parse(
                        DashboardDeepLinker.DashboardPaths.HealthProgramDetails.construct(
                            action.program.programId
                        )
                    )
                )

            is MetricDetailViewAction.ViewAllDataClicked ->
                openUri(
                    Uri.parse(
                        DashboardDeepLinker.DashboardPaths.AllRecordedData.construct(
                            action.metricId
                        )
                    )
                )

            is MetricDetailViewAction.TopNavigationBackButtonClicked ->
                navController?.popBackStack()

            is MetricDetailViewAction.TopNavigationMoreButtonClicked ->
                openUri(
                    Uri.parse(
                        DashboardDeepLinker.DashboardPaths.MoreOptions.construct(
                            action.metricId,
                            action.metricName,
                            action.hasMlsData
                        )
                    )
                )

            is MetricDetailViewAction.ConnectDeviceClicked ->
                if (navController != null) {
                    // The metric id is wrapped in a one-element list; a null devicesNavigator
                    // skips navigation without any log.
                    devicesNavigator?.navigateToConnectDeviceWithMetricId(
                        listOf(action.metricId),
                        navController
                    )
                } else {
                    // Only a missing controller is logged here, not a missing devices navigator.
                    logError("Could not handle click action: $action")
                }

            is MetricDetailViewAction.AddDataClicked -> {
                navController?.navigateSafely(
                    DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
                        action.metricId,
                        action.addInputConfig
                    )
                )
            }
            else -> Unit
        }
    }

    private fun openUri(uri: Uri) {
        // navigateToDeeplink reports success as a boolean; a false result is logged with the URI
        // instead of being thrown.
        if (!navigationRouter.navigateToDeeplink(uri, navController)) {
            logError("Failed to navigate to: $uri")
        }
    }

    private fun logError(message: String, throwable: Throwable? = null) {
        // Every error from this class goes through here with the same tag, module and ownership
        // team, plus the positional true flag.
        Log.e(TAG, message, throwable, true, module = module, ownershipTeam = ownershipTeam)
    }

    companion object {
        private const val module = "Dashboard"
        private const val ownershipTeam = "About-me"
        private const val TAG = "MetricDetailNavigationSideEffects"
    }
}
