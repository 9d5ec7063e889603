/*
 * Turns program, edit and add actions into navigation. A program click builds a health-program
 * deeplink and opens it through the NavigationRouter. Edit and add go to the report-metric screen
 * through generated NavDirections on the held NavController. It has the same suspend side-effect
 * shape as the analytics handler, so both can react to one action such as EditData. A failed
 * navigation is only logged through DashboardLogger under a fixed tag, and nothing is dispatched
 * back.
 */
package life.league.dashboard.presentation.alldata.components.state

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import life.league.core.extension.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.DashboardLogger
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.alldata.components.AllRecordedDataFragmentDirections

/**
 * navController may be null. When it is, navigation by directions is skipped without a log, and
 * openUri still passes the null controller to the router.
 */
internal class AllRecordedDataNavigationSideEffects(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?,
) : suspend ((AllRecordedDataActions) -> Unit, AllRecordedDataState, AllRecordedDataActions) -> Unit {

    override suspend operator fun invoke(
        dispatch: (AllRecordedDataActions) -> Unit,
        state: AllRecordedDataState,
        action: AllRecordedDataActions
    ) {
        // EditData forwards the input id and the effective date time so the report screen can
        // target an existing reading. AddDataClicked passes only the metric id and the add config,
        // by position.
        when (action) {
            is AllRecordedDataActions.ProgramClicked -> openUri(
                Uri.parse(
                    DashboardDeepLinker.DashboardPaths.HealthProgramDetails.construct(action.program.programId)
                )
            )
            is AllRecordedDataActions.EditData -> navigateToDestination(
                navController,
                AllRecordedDataFragmentDirections.actionAllRecordedDataFragmentToReportMetricFragment(
                    metricId = action.metricId,
                    metricInputConfig = action.editInputConfig,
                    inputId = action.inputId,
                    effectiveDateTime = action.effectiveDateTime,
                )
            )

            is AllRecordedDataActions.AddDataClicked -> navigateToDestination(
                navController,
                AllRecordedDataFragmentDirections.actionAllRecordedDataFragmentToReportMetricFragment(
                    action.metricId,
                    action.addInputConfig
                )
            )

            else -> {
                //not handled
            }
        }
    }

    /**
     * Every failure in this class is logged with the class TAG. throwable stays null here because
     * the callers have only a message.
     */
    private fun logError(message: String, throwable: Throwable? = null) {
        DashboardLogger.e(TAG, message, throwable)
    }

    // Logs only when a controller is present and navigation was rejected
    private fun navigateToDestination(navController: NavController?, destination: NavDirections) {
        // navigateSafely returning false means the controller rejected the directions, and the
        // actionId is logged to show which route failed.
        if (navController?.navigateSafely(destination) == false) {
            logError("Failed to navigate: ${destination.actionId}")
        }
    }

    private fun openUri(uri: Uri) {
        // The router returns a Boolean. False means the deeplink was not handled, and the full Uri
        // is then logged.
        val result = navigationRouter.navigateToDeeplink(
            uri,
            navController
        )
        if (!result) {
            logError("Failed to navigate to: $uri")
        }
    }

    companion object {
        /**
         * Fixed tag so that log lines from this handler can be filtered.
         */
        private const val TAG = "AllRecordedDataNavigationSideEffects"
    }
}
