/*
 * Gets health literacy content for one data type id by delegating to the health literacy
 * repository and returning its flow of outcomes unchanged.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.repository.HealthLiteracyRepository
import life.league.networking.callback.Outcome

class GetHealthLiteracyUseCase constructor(
    private val healthLiteracyRepository: HealthLiteracyRepository
) {
    operator fun invoke(dataTypeId: String): Flow<Outcome<HealthLiteracy>> =
        healthLiteracyRepository.getHealthLiteracy(dataTypeId)
}
