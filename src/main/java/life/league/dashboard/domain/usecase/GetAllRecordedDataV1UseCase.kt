/*
 * Loads historical values through the V1 repository endpoint and, when the first response points
 * to an earlier date, fetches one more monthly page and joins them. The first request's outcome
 * goes through flatMapSuccess. A Success either triggers the second request or is re-emitted as
 * is, so each call makes at most two requests.
 */
package life.league.dashboard.domain.usecase

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import life.league.core.extension.flatMapSuccess
import life.league.core.util.DateUtils
import life.league.dashboard.domain.mapper.HealthMetricsSourceMapper
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllRecordedDataV1UseCase(
    private val getAllRecordedDataRepository: GetAllRecordedDataRepository,
    private val healthMetricsSourceMapper: HealthMetricsSourceMapper
) {
    operator fun invoke(
        metricID: String?,
        date: Date?
    ): Flow<Outcome<HistoricalInsightsModel>> {
        // No date queries every interval ending now; a given date queries one MONTHLY window
        // ending on that date, formatted as an ISO 8601 string.
        val (dateToQuery, periods) = if (date != null) date to Interval.MONTHLY else Date() to Interval.ALL
        return getAllRecordedDataRepository
            .getAllRecordedDataV1(
                periods = periods,
                metricId = metricID,
                endDate = DateUtils.getISO8601DateString(dateToQuery),
                mapping = healthMetricsSourceMapper::map
            )
            .flatMapSuccess { firstResponse ->
                val nextPage = (firstResponse.paginationMethod as? HistoricalInsightsModel.PaginationMethod.FromDate)?.from

                // The joined result takes every field except values, including paginationMethod,
                // from the second response, so the caller's next page starts after the extra
                // month. If the second request fails, its Failure is emitted and the first
                // response's values are dropped.
                if (nextPage != null) {
                    // Fetch the following month and prepend the values of the first response
                    getAllRecordedDataRepository
                        .getAllRecordedDataV1(
                            periods = Interval.MONTHLY,
                            metricId = metricID,
                            endDate = DateUtils.getISO8601DateString(nextPage),
                            mapping = healthMetricsSourceMapper::map
                        )
                        .map { outcome ->
                            when (outcome) {
                                is Success -> {
                                    val data = outcome()
                                    Success(
                                        data.copy(
                                            values = firstResponse.values + data.values
                                        )
                                    )
                                }
                                is Failure -> outcome
                            }

                        }
                } else {
                    // Without a FromDate pointer, the first response is emitted once as the whole
                    // result.
                    flowOf(Success(firstResponse))
                }
            }
    }
}
