/*
 * Wraps one repository call in a cold flow, so adding the program to the journey runs only when
 * the flow is collected, and the repository's outcome is emitted once.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

class AddHealthProgramToJourneyUseCase(
    private val healthProgramsRepository: HealthProgramsRepository
) {

    operator fun invoke(programId: String, campaignMode: CampaignMode? = null): Flow<Outcome<HealthProgramStart>> = flow {
        // A null campaign mode still builds CustomFields, passing null as its string.
        val customFields = CustomFields(campaignMode?.string)
        val data = healthProgramsRepository.addHealthProgramToJourney(programId, customFields)
        emit(data)
    }

}
