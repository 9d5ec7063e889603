/*
 * Declares suspending program operations that report success or failure as Kotlin Result values.
 */
package life.league.zendedex.data.api

import kotlin.Result
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.data.model.ZendeDexProgram
import life.league.zendedex.programs.models.HealthProgramStart

interface ZendeDexProgramsData {
    /**
     * customFields defaults to null, so callers can add a program to the journey without passing
     * extra fields.
     */
    suspend fun addProgramToJourney(
        programId: String,
        customFields: CustomFields? = null
    ): Result<HealthProgramStart>

    suspend fun dismissSuggestedProgram(programId: String): Result<Unit>

    suspend fun getSuggestedPrograms(): Result<List<ZendeDexProgram>>
}
