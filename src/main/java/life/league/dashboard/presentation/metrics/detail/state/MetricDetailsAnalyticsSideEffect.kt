/*
 * Reports metric detail screen actions to analytics. It is called with a dispatch function, the
 * state before the action, and the action itself. Each action it recognizes maps to one tracker
 * call keyed by that action's metricId, and all other actions fall through to an empty branch. The
 * body never calls dispatch, and it reads oldState only to look up the title of the current tab.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.dashboard.analytics.clicksMetricsBackwardDateNavigation
import life.league.dashboard.analytics.clicksMetricsForwardDateNavigation
import life.league.dashboard.analytics.clicksOnTabOnMetricDetailScreen
import life.league.dashboard.analytics.clicksViewAllDataFromMetricDetailsScreen
import life.league.dashboard.analytics.addMetricDataClickedInEmptyMetricDetailScreen
import life.league.dashboard.analytics.connectDeviceClickedInEmptyMetricDetailScreen
import life.league.dashboard.analytics.suggestedHealthProgramClick
import life.league.dashboard.analytics.viewAboutDataTypeScreen
import life.league.dashboard.analytics.healthLiteracyCardClick
import life.league.dashboard.analytics.healthLiteracyModalLoaded

class MetricDetailsAnalyticsSideEffect(
    private val analyticsTracker: AnalyticsTracker,
    private val stringProvider: StringProvider
) : suspend ((MetricDetailViewAction) -> Unit, MetricDetailViewState, MetricDetailViewAction) -> Unit {

    /**
     * This is a suspend operator, so the object can be called like the function type it
     * implements.
     */
    override suspend operator fun invoke(
        dispatch: (MetricDetailViewAction) -> Unit,
        oldState: MetricDetailViewState,
        action: MetricDetailViewAction
    ) {
        when (action) {
            is MetricDetailViewAction.LoadedHealthMetricData -> {
                // Only the initial load is tracked, so later loads of the same metric don't log
                // another screen view.
                if (action.isInitialCall) {
                    // The second argument is null when metricUIData is null. Otherwise it is the
                    // inverse of hasMetricData: a metric with data sends false and an empty one
                    // sends true.
                    analyticsTracker.viewAboutDataTypeScreen(
                        action.metricId,
                        action.metricUIData?.let { !it.hasMetricData }
                    )
                }
            }
            is MetricDetailViewAction.AddDataClicked -> {
                // The action's isEmptyState flag is passed through, so the event records whether
                // the screen was empty.
                analyticsTracker.addMetricDataClickedInEmptyMetricDetailScreen(
                    action.metricId,
                    action.isEmptyState
                )
            }

            is MetricDetailViewAction.ConnectDeviceClicked -> {
                analyticsTracker.connectDeviceClickedInEmptyMetricDetailScreen(
                    action.metricId
                )
            }

            is MetricDetailViewAction.PageChange -> {
                // The title is read from oldState, so it names the tab selected before this page
                // change. It is a string resource resolved through stringProvider.
                // oldState.selectedTab must index an existing entry of tabDetailList.
                analyticsTracker.clicksOnTabOnMetricDetailScreen(
                    action.metricId,
                    stringProvider.getString(oldState.tabDetailList[oldState.selectedTab].tabTitle)
                )
            }

            is MetricDetailViewAction.PreviousClicked -> {
                analyticsTracker.clicksMetricsBackwardDateNavigation(
                    action.metricId
                )
            }

            is MetricDetailViewAction.NextClicked -> {
                analyticsTracker.clicksMetricsForwardDateNavigation(
                    action.metricId
                )
            }

            is MetricDetailViewAction.ViewAllDataClicked -> {
                analyticsTracker.clicksViewAllDataFromMetricDetailsScreen(
                    action.metricId
                )
            }

            is MetricDetailViewAction.HealthLiteracyCardClicked -> {
                analyticsTracker.healthLiteracyCardClick(
                    action.metricId
                )
            }
            is MetricDetailViewAction.HealthLiteracyModalLoaded -> {
                analyticsTracker.healthLiteracyModalLoaded(
                    action.metricId
                )
            }

            is MetricDetailViewAction.ProgramClicked -> {
                // Along with the metric, this sends the section title, the program's position
                // index, and the program's name and id.
                analyticsTracker.suggestedHealthProgramClick(
                    action.metricId,
                    action.title,
                    action.index,
                    action.program.name,
                    action.program.programId
                )
            }

            else -> {}
        }
    }
}
