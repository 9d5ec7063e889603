/*
 * Wraps each call to the insights remote service in a cold Flow, so nothing is fetched until the
 * flow is collected, and each new collection sends the request again. A Success is emitted again
 * as a new Success around the same response. A Failure is logged with its throwable and emitted
 * unchanged, so collectors see errors as values rather than exceptions. V2 and V3 either ask for
 * the first page of "all" metrics or follow a given nextPage value.
 */
package life.league.dashboard.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.dashboard.DashboardLogger
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.data.service.InsightsRemoteService
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

@StabilityInferred(parameters = 0)
class GetAllRecordedDataSourceImpl(
    private val insightsRemoteService: InsightsRemoteService
) : GetAllRecordedDataSource {

    private companion object {
        const val TAG = "GetAllRecordedDataSourceImpl"
    }

    override fun getAllRecordedDataV1(
        interval: Interval,
        dataType: String?,
        from: String?
    ): Flow<Outcome<InsightListResponse>> = flow {
        // The interval is sent as its name in lower case, so an interval named WEEK is sent as
        // "week"; dataType and from are passed through even when they are null.
        when (val outcome = insightsRemoteService.getInsights(
            interval.name.lowercase(),
            dataType,
            from
        )) {
            is Success -> {
                emit(Success(outcome.response))
            }

            is Failure -> {
                DashboardLogger.e(TAG, "Unable to get insights list", outcome.throwable)
                emit(outcome)
            }
        }
    }

    override fun getAllRecordedDataV2(
        metricId: String?,
        nextPage: String?
    ): Flow<Outcome<HealthMetricsResponse>> = flow {
        // A null, empty or whitespace-only nextPage starts from the first page for "all", narrowed
        // by metricId. Any other value is passed on its own, so metricId is not sent when paging.
        when (val outcome = if (nextPage.isNullOrBlank()) {
            insightsRemoteService.getHealthMetrics("all", metricId)
        } else {
            insightsRemoteService.getHealthMetrics(nextPage)
        }) {
            is Success -> {
                emit(Success(outcome.response))
            }

            is Failure -> {
                DashboardLogger.e(TAG, "Unable to get health metrics", outcome.throwable)
                emit(outcome)
            }
        }
    }

    override fun getAllRecordedDataV3(
        metricId: String?,
        nextPage: String?,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HealthMetricsResponseV3>> = flow {
        // The headers lambda is called inside the flow, once per collection, and a null result is
        // sent as an empty map. Paging works the same way as in V2.
        when (val outcome = if (nextPage.isNullOrBlank()) {
            insightsRemoteService.getHealthMetricsV3(
                "all",
                metricId,
                headers = additionalHeaders() ?: emptyMap()
            )
        } else {
            insightsRemoteService.getHealthMetricsV3(
                nextPage,
                additionalHeaders() ?: emptyMap()
            )
        }) {
            is Success -> {
                emit(Success(outcome.response))
            }

            is Failure -> {
                DashboardLogger.e(TAG, "Unable to get health metrics", outcome.throwable)
                emit(outcome)
            }
        }
    }
}
