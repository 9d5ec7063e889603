package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

class GetActiveOptInCampaignLimitInfoUseCase(
    private val healthProgramsRepository: HealthProgramsRepository,
) {
    /**
     * Forwards straight to the repository; leaving out the argument sends refresh as true.
     */
    operator fun invoke(refresh: Boolean = true): Flow<Outcome<ActiveOptInCampaignLimitInfo>> =
        healthProgramsRepository.getActiveOptInCampaignLimitInfo(refresh)
}
