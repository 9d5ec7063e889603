/*
 * Lists the health sources for one metric id by delegating to the health sources repository and
 * returning its flow of outcomes unchanged.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.domain.repository.HealthSourcesRepository
import life.league.networking.callback.Outcome

class GetHealthSourcesUseCase constructor(
    private val healthSourcesRepository: HealthSourcesRepository
) {
    operator fun invoke(metricId: String): Flow<Outcome<List<HealthSource>>> =
        healthSourcesRepository.getHealthSources(metricId)
}
