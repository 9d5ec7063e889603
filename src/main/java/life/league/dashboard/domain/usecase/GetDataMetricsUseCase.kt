/*
 * Fetches insight lists for a data type by passing the interval, data type, limit and optional
 * source unchanged to the insights repository's getAllInsights call, and returns its flow of
 * outcomes.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

class GetDataMetricsUseCase constructor(
    private val insightsRepository: InsightsRepository
) {
    operator fun invoke(
        interval: Interval,
        dataType: String,
        limit: Int,
        source: String?
    ): Flow<Outcome<InsightList>> = insightsRepository.getAllInsights(interval, dataType, limit, source)
}
