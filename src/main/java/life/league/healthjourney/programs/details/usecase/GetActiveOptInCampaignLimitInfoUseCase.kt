/*
 * Exposes the repository's active opt-in campaign limit info to callers as a Flow of Outcome.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

/**
 * Holds no state of its own, so each invoke returns whatever flow the repository hands back.
 */
class GetActiveOptInCampaignLimitInfoUseCase(
    private val healthProgramsRepository: HealthProgramsRepository,
) {
    /**
     * Forwards straight to the repository, whose read takes no refresh flag.
     */
    operator fun invoke(refresh: Boolean = true): Flow<Outcome<ActiveOptInCampaignLimitInfo>> =
        healthProgramsRepository.getActiveOptInCampaignLimitInfo()
}
