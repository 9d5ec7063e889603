/*
 * Fetches a health metric over all time and reduces the repository's outcome to just its add-data
 * input config. Failures pass through unchanged, so callers get one Outcome type whether the fetch
 * failed or the config is missing.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetMetricForReportingUseCase(
    private val insightsRepository: InsightsRepository,
    private val healthMetricsV3additionalHeaders: () -> Map<String, String>
) {
    operator fun invoke(metricId: String): Flow<Outcome<MetricInputConfig>> {
        return insightsRepository.getHealthMetricsV3(
            Interval.ALL,
            metricId,
            headersCallback = healthMetricsV3additionalHeaders
        ).map { outcome ->
            when (outcome) {
                is Failure -> outcome
                is Success -> {
                    val inputConfig = outcome().addDataInputConfig
                    if (inputConfig != null) {
                        Success(inputConfig)
                    } else {
                        // A success without an input config is reported as a failure naming the
                        // metric id rather than emitted as an empty result.
                        Failure("Add data input config not found for metricId: $metricId")
                    }
                }
            }
        }
    }
}
