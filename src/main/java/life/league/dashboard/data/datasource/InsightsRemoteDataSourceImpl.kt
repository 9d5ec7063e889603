/*
 * Wraps a remote insights service so that callers receive domain models. The three read methods
 * build cold flows. Each one calls the service once per collection, maps a Success response into
 * an InsightList or a HealthMetrics, and on Failure logs it and emits the same Failure unchanged.
 * The two write methods are suspend calls that build request wrappers, send them, and pass
 * failures to private logging handlers through onError. The only shared state is the injected
 * service and the TAG used in every log line.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.dashboard.DashboardLogger
import life.league.dashboard.data.mapper.toHealthMetrics
import life.league.dashboard.data.mapper.toInsightListData
import life.league.dashboard.data.model.HealthMetricEditRequestBody
import life.league.dashboard.data.model.HealthMetricRequestBody
import life.league.dashboard.data.model.HealthMetricsAddRequest
import life.league.dashboard.data.model.HealthMetricsEditRequest
import life.league.dashboard.data.service.InsightsRemoteService
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.Date

class InsightsRemoteDataSourceImpl(private val insightsRemoteService: InsightsRemoteService) :
    InsightsRemoteDataSource {

    override fun getAllInsightsList(
        interval: Interval,
        dataType: String?,
        pageSize: Int?,
        from: String?
    ): Flow<Outcome<InsightList>> = flow {

        // The interval is sent as its enum constant name in lower case, so a constant named MONTH
        // is sent as "month" and renaming a constant changes the request. Because this runs inside
        // flow, every new collector repeats the network call.
        when (val outcome = insightsRemoteService.getInsights(interval.name.lowercase(), dataType, from)) {
            is Success -> {
                // The unit comes from the response metadata. The third argument is the negation of
                // isAnyDataAvailable, so a response that reports available data yields false
                // there.
                emit(
                    Success(
                        InsightList(
                            outcome.response.toInsightListData(),
                            outcome.response.meta.unit,
                            !outcome.response.meta.isAnyDataAvailable
                        )
                    )
                )
            }
            is Failure -> {
                DashboardLogger.e(TAG, "Unable to get insights list", outcome.throwable)

                // Forward the failure to the collector
                emit(outcome)
            }
        }
    }

    override fun getHealthMetrics(
        interval: Interval,
        dataType: String?,
        pageSize: Int?,
        from: String?
    ): Flow<Outcome<HealthMetrics>> = flow {

        // Unlike the insights call, this one passes pageSize through to the service.
        when (val outcome =
            insightsRemoteService.getHealthMetrics(interval.name.lowercase(), dataType, pageSize, from)) {
            is Success -> {
                emit(Success(outcome.response.toHealthMetrics()))
            }
            is Failure -> {
                DashboardLogger.e(TAG, "Unable to get health metric list", outcome.throwable)

                // Forward the failure to the collector
                emit(outcome)
            }
        }
    }

    override fun getHealthMetricsV3(
        interval: Interval,
        dataType: String?,
        pageSize: Int?,
        from: String?,
        additionalHeaders: () -> Map<String, String>?,
    ): Flow<Outcome<HealthMetrics>> = flow {
        // additionalHeaders is invoked when the flow is collected, not when it is built, so the
        // headers reflect state at collection time. A null result is sent as an empty map.
        when (val outcome = insightsRemoteService.getHealthMetricsV3(
            interval.name.lowercase(),
            dataType,
            pageSize,
            from,
            additionalHeaders() ?: emptyMap(),
        )) {
            is Success -> emit(Success(outcome.response.toHealthMetrics()))
            is Failure -> {
                DashboardLogger.e(TAG, "Unable to get health metric v3 list", outcome.throwable)
                emit(outcome)
            }
        }
    }

    /**
     * The result is whatever onError returns for the post outcome, and onCreateHealthMetricFailure
     * logs a Failure. A null date goes into the request body as is.
     */
    override suspend fun createHealthMetricData(
        type: String,
        value: String,
        date: Date?,
        attributes: Map<String, Any>
    ) = insightsRemoteService.postHealthMetric(
        HealthMetricsAddRequest(
            HealthMetricRequestBody(
                type,
                value,
                date,
                attributes
            )
        )
    ).onError(::onCreateHealthMetricFailure)

    /**
     * The id is passed twice, as inputId for the service call and again inside the edit body.
     */
    override suspend fun updateHealthMetricData(
        id: String,
        type: String,
        value: String,
        attributes: Map<String, Any>
    ) = insightsRemoteService.patchHealthMetric(
        inputId = id,
        HealthMetricsEditRequest(
            HealthMetricEditRequestBody(
                id,
                type,
                value,
                attributes
            )
        )
    ).onError(::onUpdateHealthMetricFailure)

    private fun onCreateHealthMetricFailure(response: Failure) {
        DashboardLogger.e(TAG, "Failed to post health metric data", response.throwable)
    }

    private fun onUpdateHealthMetricFailure(response: Failure) {
        DashboardLogger.e(TAG, "Failed to patch health metric data", response.throwable)
    }

    companion object {
        /**
         * The tag is a string literal, so it does not change if the class is renamed.
         */
        private const val TAG = "InsightsRemoteDataSourceImpl"
    }
}
