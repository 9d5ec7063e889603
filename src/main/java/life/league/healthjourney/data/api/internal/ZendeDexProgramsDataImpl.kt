/*
 * Adapts a health programs repository to the ZendeDexProgramsData interface by turning its Outcome
 * results into Kotlin Result values. Each method calls one repository operation. A Failure becomes
 * a RuntimeException whose message is the error response and whose cause is the throwable, and a
 * Success becomes its payload. Suggested programs come from the last emission of a carousels flow
 * and are flattened into ZendeDexProgram values on a background dispatcher.
 */
package life.league.healthjourney.data.api.internal

import kotlin.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.withContext

import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.data.api.ZendeDexProgramsData
import life.league.zendedex.data.model.ZendeDexProgram
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class ZendeDexProgramsDataImpl(
    private val healthProgramsRepository: HealthProgramsRepository,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ZendeDexProgramsData {

    override suspend fun addProgramToJourney(
        programId: String,
        customFields: CustomFields?
    ): Result<HealthProgramStart> {
        val outcome = healthProgramsRepository.addHealthProgramToJourney(
            programId,
            customFields
        )
        return when (outcome) {
            is Failure -> Result.failure(RuntimeException(outcome.errorResponse, outcome.throwable))
            is Success -> Result.success(outcome.response)
        }
    }

    override suspend fun dismissSuggestedProgram(programId: String): Result<Unit> {
        val outcome = healthProgramsRepository.dismissSuggestedHealthProgram(programId)
        return when (outcome){
            is Failure -> Result.failure(RuntimeException(outcome.errorResponse, outcome.throwable))
            is Success -> Result.success(outcome.response)
        }
    }

    override suspend fun getSuggestedPrograms(): Result<List<ZendeDexProgram>> {
        // last() suspends until the flow completes, ignores earlier emissions, and throws
        // NoSuchElementException if the flow emits nothing.
        when (val healthPrograms = healthProgramsRepository.suggestedCarousels.last()) {
            is Failure -> return Result.failure(RuntimeException(healthPrograms.errorResponse, healthPrograms.throwable))
            is Success -> {
                // Flatten the programs of all carousels off the calling thread
                val programs = withContext(backgroundDispatcher) {
                    healthPrograms.response.carousels
                        .flatMap {
                            it.programs
                        }.map { healthProgram ->
                            ZendeDexProgram(
                                healthProgram.id,
                                healthProgram.name,
                                healthProgram.description,
                                healthProgram.imageUrl,
                            )
                        }
                }
                return Result.success(programs)
            }
        }
    }
}
