/*
 * Returns the repository's Flow of details for one program id, wrapped in Outcome so that callers
 * handle success and failure themselves.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

class GetHealthProgramDetailsUseCase(
    private val healthProgramsRepository: HealthProgramsRepository
) {
    operator fun invoke(programId: String): Flow<Outcome<HealthProgramDetails>> =
        healthProgramsRepository.getHealthProgramDetails(programId)
}
