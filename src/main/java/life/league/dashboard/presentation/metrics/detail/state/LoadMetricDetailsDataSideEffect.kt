/*
 * Reacts to metric-detail view actions by loading data through use-case flows and dispatching
 * result actions back to the caller. `invoke` picks which loads to run. `loadHealthMetricData`
 * combines timezone and two feature-flag flows to build the graph request, then converts each
 * graph result into an action. The two helper builders choose between the Masonry2 action and the
 * legacy action. The health-literacy and data-programs loaders forward each of their results
 * directly, sending null after logging on failure.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.DashboardLogger
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetGraphHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.domain.usecase.GetMetricDetailsMasonry2FeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase
import life.league.dashboard.presentation.insights.utils.getEndDate
import life.league.dashboard.presentation.metrics.detail.mapper.toHealthMetricsUI
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Implemented as a suspend function type, so the caller passes its dispatcher, the current state
 * and the action in one call; the additional-headers lambda is read fresh each time a request or
 * result action is built.
 */
internal class LoadMetricDetailsDataSideEffect constructor(
    private val getGraphHealthMetricsUseCase: GetGraphHealthMetricsUseCase,
    private val getHealthLiteracyUseCase: GetHealthLiteracyUseCase,
    private val getDataTypeProgramsUseCase: GetDataTypeProgramsUseCase,
    private val getUserProfileTimezoneUsecase: GetUserProfileTimezoneUsecase,
    private val getSelfReportedFeatureFlagUseCase: GetSelfReportedFeatureFlagUseCase,
    private val getMasonry2FeatureFlagUseCase: GetMetricDetailsMasonry2FeatureFlagUseCase,
    private val stringProvider: StringProvider,
    private val healthMetricsV3additionalHeaders: () -> Map<String, String>,
) : suspend ((MetricDetailViewAction) -> Unit, MetricDetailViewState, MetricDetailViewAction) -> Unit {

    /**
     * Actions other than the five listed are ignored here. Every metric load indexes
     * `tabDetailList` by `selectedTab`, or by 0 for the initial load, so that index must exist or
     * the list lookup throws.
     */
    override suspend fun invoke(
        dispatchAction: (MetricDetailViewAction) -> Unit,
        viewState: MetricDetailViewState,
        viewAction: MetricDetailViewAction,
    ) {
        when (viewAction) {
            is MetricDetailViewAction.LoadInitialData -> {
                // The first load always uses the first tab and is the only one flagged
                // `isInitialCall`; the legacy loaded action carries that flag.
                loadHealthMetricData(
                    dispatchAction,
                    viewAction.metricId,
                    viewState.tabDetailList[0],
                    isInitialCall = true
                )
                // Each loader collects its flow to completion before returning. Health literacy is
                // therefore requested only after the metric flow finishes, and data programs only
                // after health literacy.
                loadHealthLiteracyData(dispatchAction, viewAction.metricId)
                loadDataPrograms(dispatchAction, viewAction.metricId)
            }
            is MetricDetailViewAction.PageChange ->
                loadHealthMetricData(
                    dispatchAction,
                    viewAction.metricId,
                    viewState.tabDetailList[viewState.selectedTab]
                )
            is MetricDetailViewAction.LoadMetricData ->
                loadHealthMetricData(
                    dispatchAction,
                    viewAction.metricId,
                    viewState.tabDetailList[viewState.selectedTab]
                )
            is MetricDetailViewAction.NextClicked ->
                loadHealthMetricData(
                    dispatchAction,
                    viewAction.metricId,
                    viewState.tabDetailList[viewState.selectedTab]
                )
            is MetricDetailViewAction.PreviousClicked ->
                loadHealthMetricData(
                    dispatchAction,
                    viewAction.metricId,
                    viewState.tabDetailList[viewState.selectedTab]
                )
            else -> {
                /* Not handled here*/
            }
        }
    }

    /**
     * Builds the action sent when the graph request fails; both variants carry null data so the
     * state can show the metric without a graph.
     */
    private fun getActionForFailedHealthDataResponse(
        isMasonry2FeatureEnabled: Boolean,
        metricId: String,
        isInitialCall: Boolean,
        timeZone: TimeZone
    ): MetricDetailViewAction {
        // With Masonry2 on, the timezone and current headers travel in the action, and
        // `isInitialCall` is dropped.
        return if (isMasonry2FeatureEnabled) {
            MetricDetailViewAction.LoadedMasonry2Data(
                MetricDetailsMasonry2Data(
                    metricId,
                    null,
                    timeZone,
                    healthMetricsV3additionalHeaders() ?: emptyMap()
                )
            )
        } else {
            MetricDetailViewAction.LoadedHealthMetricData(
                metricId,
                null,
                isInitialCall
            )
        }
    }

    /**
     * Same branching as the failure builder, but passes along the mapped UI data, which may itself
     * be null.
     */
    private fun getActionForSuccessHealthDataResponse(
        isMasonry2FeatureEnabled: Boolean,
        metricId: String,
        data: MetricUIData?,
        isInitialCall: Boolean,
        timeZone: TimeZone
    ): MetricDetailViewAction {
        return if (isMasonry2FeatureEnabled) {
            MetricDetailViewAction.LoadedMasonry2Data(
                MetricDetailsMasonry2Data(
                    metricId,
                    data,
                    timeZone,
                    healthMetricsV3additionalHeaders() ?: emptyMap()
                )
            )
        } else {
            MetricDetailViewAction.LoadedHealthMetricData(
                metricId,
                data,
                isInitialCall
            )
        }
    }

    /**
     * `isInitialCall` defaults to false, so only the `LoadInitialData` path marks a load as
     * initial.
     */
    private suspend fun loadHealthMetricData(
        dispatchAction: (MetricDetailViewAction) -> Unit,
        metricId: String,
        tabDetail: TabDetail,
        isInitialCall: Boolean = false
    ) {
        // `combine` waits until each of the three flows has emitted, then reruns the block on
        // every later emission from any of them. Each rerun issues a new graph request and
        // dispatches its results again.
        combine(
            getUserProfileTimezoneUsecase(),
            getSelfReportedFeatureFlagUseCase(),
            getMasonry2FeatureFlagUseCase()
        ) { timeZone, isSelfReportedFeatureEnabled, isMasonry2FeatureEnabled ->
            val intervalType = if (isMasonry2FeatureEnabled) {
                Interval.ALL
            } else {
                tabDetail.intervalType
            }
            // The end date is derived from the tab's page position and the day count of the chosen
            // interval, so paging or switching tabs moves the requested window.
            val endDate: Date = getEndDate(
                afterAddDays = tabDetail.pagePosition,
                numberOfDays = intervalType.intervalValue
            )
            // The date is sent as an ISO-8601 string; the headers lambda itself is handed over,
            // not a map read now.
            getGraphHealthMetricsUseCase(
                intervalType,
                metricId,
                DateUtils.getISO8601DateString(endDate),
                isSelfReportedFeatureEnabled,
                healthMetricsV3additionalHeaders
            ).collect { result ->
                val action: MetricDetailViewAction = when (result) {
                    is Failure -> {
                        // Failures are logged with the error response and throwable before a
                        // null-data action is dispatched.
                        DashboardLogger.e(TAG, result.errorResponse, result.throwable)
                        getActionForFailedHealthDataResponse(
                            isMasonry2FeatureEnabled,
                            metricId, isInitialCall, timeZone
                        )
                    }
                    is Success -> {
                        // Mapping uses the tab's own interval type and the computed end date, even
                        // when the request used `Interval.ALL`.
                        result.response.toHealthMetricsUI(
                            tabDetail.intervalType,
                            endDate,
                            stringProvider,
                            timeZone
                        ).apply {
                            // For every successful result, the self-reported flag is dispatched
                            // before the loaded-data action, so state has the flag by the time the
                            // graph data arrives.
                            dispatchAction(
                                MetricDetailViewAction.SetIsSelfReportedEnabled(
                                    isEnabled = isSelfReportedFeatureEnabled
                                )
                            )
                        }.run {
                            // `run` hands the mapped UI data in as `this`, so the action carries
                            // exactly what the mapper returned.
                            getActionForSuccessHealthDataResponse(
                                isMasonry2FeatureEnabled,
                                metricId,
                                this, isInitialCall, timeZone
                            )
                        }
                    }
                }
                // One action is dispatched per emitted result, covering both success and failure.
                dispatchAction(action)
            }
        }.collect()
    }

    /**
     * Dispatches one literacy action per emitted result; on failure, null tells the state there is
     * no content to show.
     */
    private suspend fun loadHealthLiteracyData(
        dispatchAction: (MetricDetailViewAction) -> Unit,
        metricId: String
    ) {
        getHealthLiteracyUseCase(metricId).collect { result ->
            when (result) {
                is Failure -> {
                    DashboardLogger.e(TAG, result.errorResponse, result.throwable)
                    dispatchAction(MetricDetailViewAction.LoadedHealthLiteracyData(null))
                }
                is Success -> {
                    dispatchAction(MetricDetailViewAction.LoadedHealthLiteracyData(result.response))
                }
            }
        }
    }

    /**
     * Follows the same pattern as the literacy loader, but for the programs tied to this metric's
     * data type.
     */
    private suspend fun loadDataPrograms(
        dispatchAction: (MetricDetailViewAction) -> Unit,
        metricId: String
    ) {
        getDataTypeProgramsUseCase(metricId).collect { result ->
            when (result) {
                is Failure -> {
                    DashboardLogger.e(TAG, result.errorResponse, result.throwable)
                    dispatchAction(MetricDetailViewAction.LoadedDataTypeProgramsData(null))
                }
                is Success -> {
                    dispatchAction(
                        MetricDetailViewAction.LoadedDataTypeProgramsData(
                            result.response
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Log tag shared by all three loaders' failure logs.
         */
        private const val TAG: String = "LoadMetricDetailsDataSideEffects"
    }
}
