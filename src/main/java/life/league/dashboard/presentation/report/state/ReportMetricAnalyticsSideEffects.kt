/*
 * Sends analytics events tagged with metricId as actions pass through. SetConfig sends a
 * screen-load event and Confirm sends a submit-click event. Dispatch and state are ignored, and
 * every other action does nothing.
 */
package life.league.dashboard.presentation.report.state

import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.analytics.clicksSubmitButton
import life.league.dashboard.analytics.loadsReportMetricScreen

internal class ReportMetricAnalyticsSideEffects(
    private val analyticsTracker: AnalyticsTracker,
    private val metricId: String
) : suspend (
    (ReportMetricActions) -> Unit,
    ReportMetricState,
    ReportMetricActions
) -> Unit {

    override suspend fun invoke(
        dispatch: (ReportMetricActions) -> Unit,
        state: ReportMetricState,
        action: ReportMetricActions
    ) {
        when (action) {
            is ReportMetricActions.SetConfig -> {
                // This is tracked when the loaded config is applied, not when LoadConfig is
                // dispatched.
                analyticsTracker.loadsReportMetricScreen(metricId)
            }

            is ReportMetricActions.Confirm -> {
                analyticsTracker.clicksSubmitButton(metricId)
            }

            else -> Unit
        }
    }
}
