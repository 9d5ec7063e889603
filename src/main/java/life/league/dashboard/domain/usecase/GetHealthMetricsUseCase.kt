/*
 * Fetches health metrics through the insights repository's non-V3 getHealthMetrics call, passing
 * the limit and source through. Unlike the graph use case, it has no V3 path and no extra headers.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

class GetHealthMetricsUseCase constructor(
    private val insightsRepository: InsightsRepository
) {
    operator fun invoke(
        interval: Interval = Interval.INSTANT,
        dataType: String,
        limit: Int,
        source: String?
    ): Flow<Outcome<HealthMetrics>> = insightsRepository.getHealthMetrics(interval, dataType, limit, source)
}
