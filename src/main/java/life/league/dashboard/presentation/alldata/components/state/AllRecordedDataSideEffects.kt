/*
 * Loads a metric's recorded data whenever a LoadData action arrives and turns the results into
 * further actions sent through the dispatch callback. It merges the recorded-data,
 * profile-timezone and self-reported-flag flows, and on each combined emission it dispatches an
 * error or the new page plus related settings. On success it may also fetch recommended programs
 * and health literacy content once, based on the state snapshot it was given. Failures of these
 * secondary fetches are only logged, so they never mark the screen as errored.
 */
package life.league.dashboard.presentation.alldata.components.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import life.league.dashboard.DashboardLogger
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.usecase.GetAllRecordedDataUseCase
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase
import life.league.dashboard.presentation.alldata.components.mapper.toEmptyData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Handles side effects for [AllRecordedDataState] using a suspendable lambda.
 */
class AllRecordedDataSideEffects(
    private val metricId: String,
    private val getAllRecordedData: GetAllRecordedDataUseCase,
    private val getUserProfileTimezoneUsecase: GetUserProfileTimezoneUsecase,
    private val getHealthLiteracyUseCase: GetHealthLiteracyUseCase,
    private val getDataTypeProgramsUseCase: GetDataTypeProgramsUseCase,
    private val getSelfReportedFeatureFlagUseCase: GetSelfReportedFeatureFlagUseCase,
) : suspend (
        (AllRecordedDataActions) -> Unit,
        AllRecordedDataState,
        AllRecordedDataActions,
    ) -> Unit {

    /**
     * Every action other than LoadData is ignored, so only LoadData starts network work.
     */
    override suspend fun invoke(
        dispatch: (AllRecordedDataActions) -> Unit,
        state: AllRecordedDataState,
        action: AllRecordedDataActions,
    ) {
        when (action) {
            is AllRecordedDataActions.LoadData -> {
                loadData(state, dispatch, state.paginationMethod)
            }

            else -> Unit
        }
    }

    /**
     * combine waits until all three flows have emitted at least once. After that, a new value from
     * any of them re-runs the lambda with the latest value of each.
     */
    private suspend fun loadData(
        state: AllRecordedDataState,
        dispatch: (AllRecordedDataActions) -> Unit,
        paginationMethod: HistoricalInsightsModel.PaginationMethod?,
    ) {
        combine(
            getAllRecordedData(metricId, paginationMethod),
            getUserProfileTimezoneUsecase(),
            getSelfReportedFeatureFlagUseCase(),
        ) {
                outcome,
                userProfileTimezone,
                isSelfReportingFlagEnabled,
            ->
            when (outcome) {
                is Failure -> {
                    // The lambda's result is discarded by collect(), so returning Unit here only
                    // makes the branch compile.
                    dispatch(AllRecordedDataActions.SetHasError)
                    Unit
                }

                is Success -> {
                    val data = outcome.response
                    // The state here is the snapshot passed to invoke and is never re-read. A
                    // later emission in this same collection can therefore request programs again,
                    // even after they were loaded.
                    if (data.showHealthLiteracyOnAllRecordedData &&
                        state.recommendedHealthPrograms == null
                    ) {
                        // This call collects its flow inside the combine lambda, so PushMoreData
                        // below is dispatched only after the programs flow completes.
                        loadDataPrograms(dispatch)
                    }

                    if (state.healthLiteracy == null) {
                        // Literacy is fetched even when the show flag is false, because the
                        // disclaimer is dispatched in either case.
                        loadHealthLiteracyData(
                            dispatch,
                            data.showHealthLiteracyOnAllRecordedData,
                        )
                    }

                    // Both the feature flag and the server's per-metric setting must be true. For
                    // example, a flag of true with a data value of false gives false.
                    val isSelfReportedEnabledLocally = isSelfReportingFlagEnabled && data.isSelfReportingEnabled
                    dispatch(AllRecordedDataActions.SetIsSelfReportedEnabled(isSelfReportedEnabledLocally))
                    dispatch(
                        AllRecordedDataActions.PushMoreData(
                            metricId = metricId,
                            addInputConfig = data.addInputConfig,
                            configs = data.configs,
                            metricName = data.metricDisplayName,
                            data = data.values,
                            paginationMethod = data.paginationMethod,
                            userProfileTimeZone = userProfileTimezone,
                            emptyData = data.emptyComponent?.toEmptyData(),
                        ),
                    )
                    data
                }
            }
        }.onStart {
            // Dispatched before the upstream flows are collected, so loading is shown before any
            // result arrives.
            dispatch(AllRecordedDataActions.SetIsLoading)
        }.collect()
    }

    /**
     * Failures are logged with TAG and produce no action.
     */
    private suspend fun loadDataPrograms(dispatch: (AllRecordedDataActions) -> Unit) {
        getDataTypeProgramsUseCase(metricId).map {
            when (it) {
                is Failure -> DashboardLogger.e(TAG, it.errorResponse, it.throwable)
                is Success -> {
                    dispatch(
                        AllRecordedDataActions.LoadedRecommendedHealthProgramsData(
                            it.response,
                        ),
                    )
                }
            }
        }.collect()
    }

    private suspend fun loadHealthLiteracyData(
        dispatch: (AllRecordedDataActions) -> Unit,
        showHealthLiteracyOnAllRecordedData: Boolean,
    ) {
        getHealthLiteracyUseCase(metricId).map {
            when (it) {
                is Failure -> DashboardLogger.e(TAG, it.errorResponse, it.throwable)
                is Success -> {
                    val healthLiteracy = it.response
                    dispatch(
                        AllRecordedDataActions.LoadedHealthLiteracyData(
                            healthLiteracy = when (showHealthLiteracyOnAllRecordedData) {
                                // When the show flag is false, the content is cleared to null
                                // while the disclaimer below is still passed on.
                                true -> healthLiteracy
                                else -> null
                            },
                            healthLiteracyDisclaimer = healthLiteracy.disclaimer,
                        ),
                    )
                }
            }
        }.collect()
    }

    companion object {
        private const val TAG = "AllRecordedDataSideEffects"
    }
}
