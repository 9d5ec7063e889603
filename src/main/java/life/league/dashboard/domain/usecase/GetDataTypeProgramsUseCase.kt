/*
 * Loads the programs tied to one data type id by delegating to the programs repository and
 * returning its flow of outcomes without change.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.repository.DataTypeProgramsRepository
import life.league.networking.callback.Outcome

class GetDataTypeProgramsUseCase constructor(
    private val dataTypeProgramsRepository: DataTypeProgramsRepository
) {
    operator fun invoke(dataTypeId: String): Flow<Outcome<DataTypePrograms>> =
        dataTypeProgramsRepository.getPrograms(dataTypeId)
}
