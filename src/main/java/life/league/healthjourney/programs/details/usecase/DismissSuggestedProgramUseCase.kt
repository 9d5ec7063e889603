/*
 * Dismisses a suggested health program through the repository and reports the result as an
 * Outcome.
 */
package life.league.healthjourney.programs.details.usecase

import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DismissSuggestedProgramUseCase(
    private val healthProgramsRepository: HealthProgramsRepository,
) {
    suspend operator fun invoke(programId: String): Outcome<Boolean> {
        // A failure passes through unchanged, and any success becomes Success(true), dropping the
        // repository's response.
        return when (val outcome = healthProgramsRepository.dismissSuggestedHealthProgram(programId)) {
            is Failure -> outcome
            is Success -> Success(true)
        }
    }
}
