/*
 * Unenrols from a campaign given a path, not a bare id, picking the challenge or program
 * repository call by campaign type.
 */
package life.league.zendedex.campaignoverview.domain.usecase

import life.league.zendedex.campaignoverview.domain.model.CampaignType
import life.league.zendedex.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.networking.callback.Outcome

class CampaignOverviewUnenrollFromCampaignUseCase(
    private val campaignOverviewRepository: CampaignOverviewRepository
) {
    suspend operator fun invoke(
        campaignPath: String,
        campaignType: CampaignType
    ): Outcome<Unit> {
        // Keeps only the text after the last slash, so "campaigns/abc" becomes "abc"; a path with
        // no slash is used whole, and a trailing slash leaves an empty id.
        val campaignId = campaignPath.substringAfterLast("/")
        return if (campaignType == CampaignType.CHALLENGE) {
            campaignOverviewRepository.unenrollFromChallenge(campaignId)
        } else {
            campaignOverviewRepository.unenrollFromProgram(campaignId)
        }
    }
}
