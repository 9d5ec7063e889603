/*
 * Reports one health metric value as a cold Flow that emits a single Outcome from the insights
 * repository. A null inputId creates new metric data, and any other inputId updates the existing
 * entry.
 */
package life.league.dashboard.domain.usecase

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

class ReportMetricUseCase(private val insightsRepository: InsightsRepository) {

    operator fun invoke(
        inputId: String?,
        metricConfigId: String,
        metricComponentId: String,
        effectiveDateTime: Date?,
        value: Map<String, Any>
    ): Flow<Outcome<Unit>> =
        flow {
            // Nothing runs until the flow is collected. effectiveDateTime is only forwarded on the
            // create path, because the update call takes no date.
            if (inputId == null)
                emit(insightsRepository.createHealthMetricData(
                    metricConfigId,
                    metricComponentId,
                    effectiveDateTime,
                    value
                ))
            else emit(insightsRepository.updateHealthMetricData(
                inputId,
                metricConfigId,
                metricComponentId,
                value
            ))
        }
}
