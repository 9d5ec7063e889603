/*
 * Enrols the user in a campaign by id, picking the challenge or program repository call by
 * campaign type and returning its Outcome as is.
 */
package life.league.zendedex.campaignoverview.domain.usecase

import life.league.zendedex.campaignoverview.domain.model.CampaignType
import life.league.zendedex.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.networking.callback.Outcome

class CampaignOverviewEnrolIntoCampaignUseCase(
    private val campaignOverviewRepository: CampaignOverviewRepository
) {
    suspend operator fun invoke(
        campaignId: String,
        campaignType: CampaignType
    ): Outcome<Unit> {
        // Only CHALLENGE takes the challenge path; OPTIN, SUGGESTED and UNKNOWN all enrol as
        // programs.
        return if (campaignType == CampaignType.CHALLENGE) {
            campaignOverviewRepository.enrollIntoChallenge(campaignId)
        } else {
            campaignOverviewRepository.enrollIntoProgram(campaignId)
        }
    }
}
