/*
 * Sends an analytics event for each tracked recorded-data action, tagged with the metric id given
 * at construction, and also opens deeplink actions through the navigation router. It has the
 * suspend side-effect shape that takes dispatch, the current state and the action, so it can run
 * next to the other side effects for the same action. It never dispatches anything back and does
 * not read the state.
 */
package life.league.dashboard.presentation.alldata.components.state

import android.net.Uri
import life.league.core.analytics.AnalyticsTracker
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.analytics.addMetricDataClickedInallReccordedData
import life.league.dashboard.analytics.allReccordedDataHealthLiteracyCardClick
import life.league.dashboard.analytics.clicksEditReadingInAllRecordedData
import life.league.dashboard.analytics.healthLiteracyModalLoaded
import life.league.dashboard.analytics.suggestedHealthProgramClick
import life.league.dashboard.analytics.viewAllRecordedDataScreen

/**
 * Each instance is bound to one metric, so every event carries this metricId, even for actions
 * that hold their own metric id.
 */
internal class AllRecordedDataAnalyticsSideEffects(
    private val metricId: String,
    private val analyticsTracker: AnalyticsTracker,
    private val navigationRouter: NavigationRouter,
) : suspend ((AllRecordedDataActions) -> Unit, AllRecordedDataState, AllRecordedDataActions) -> Unit {

    override suspend operator fun invoke(
        dispatch: (AllRecordedDataActions) -> Unit,
        state: AllRecordedDataState,
        action: AllRecordedDataActions
    ) {
        // Actions not listed here go to the else branch and send no event. ProgramClicked adds the
        // section title, the list position, the program name and the program id to the metric id.
        when (action) {
            is AllRecordedDataActions.LoadData -> analyticsTracker.viewAllRecordedDataScreen(metricId)
            is AllRecordedDataActions.EditData -> analyticsTracker.clicksEditReadingInAllRecordedData(metricId)
            is AllRecordedDataActions.HealthLiteracyCardClicked -> analyticsTracker.allReccordedDataHealthLiteracyCardClick(metricId)
            is AllRecordedDataActions.HealthLiteracyModalLoaded -> analyticsTracker.healthLiteracyModalLoaded(metricId)
            is AllRecordedDataActions.ProgramClicked -> analyticsTracker.suggestedHealthProgramClick(
                metricId,
                action.title,
                action.index,
                action.program.name,
                action.program.programId
            )
            is AllRecordedDataActions.AddDataClicked -> analyticsTracker.addMetricDataClickedInallReccordedData(
                metricId
            )
            is AllRecordedDataActions.NavigateToDeeplink -> {
                // The URL string is parsed into a Uri and passed to the router with the controller
                // carried by the action. The router's Boolean result is not checked here.
                navigationRouter.navigateToDeeplink(
                    Uri.parse(action.url),
                    action.navController
                )
            }

            else -> {
                //not handled
            }
        }
    }
}
