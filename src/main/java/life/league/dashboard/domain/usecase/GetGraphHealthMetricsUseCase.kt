/*
 * Chooses between the V3 and non-V3 health metrics calls of the insights repository, depending on
 * useV3.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

class GetGraphHealthMetricsUseCase constructor(
    private val insightsRepository: InsightsRepository
) {
    /**
     * In both branches, source is sent as the repository's dateOfBirth argument. The header
     * callback is passed on only on the V3 path and is otherwise ignored. Interval defaults to
     * INSTANT.
     */
    operator fun invoke(
        interval: Interval = Interval.INSTANT,
        dataType: String,
        source: String?,
        useV3: Boolean,
        healthMetricsV3additionalHeaders: () -> Map<String, String>
    ): Flow<Outcome<HealthMetrics>> = if (useV3) {
        insightsRepository.getHealthMetricsV3(
            interval,
            dataType,
            dateOfBirth = source,
            headersCallback = healthMetricsV3additionalHeaders
        )
    } else insightsRepository.getHealthMetrics(interval, dataType, dateOfBirth = source)
}
