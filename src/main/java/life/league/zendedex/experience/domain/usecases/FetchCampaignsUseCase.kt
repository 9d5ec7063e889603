/*
 * Passes messageType and params unchanged to CampaignRepository.fetchCampaigns. It returns that
 * flow of campaign outcomes with errors logged under this class's simple name, and adds no
 * filtering or mapping of its own.
 */
package life.league.zendedex.experience.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.experience.domain.interfaces.CampaignRepository
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome

@StabilityInferred(parameters = 0)
class FetchCampaignsUseCase(
  private val campaignRepository: CampaignRepository,
) {
  operator fun invoke(
    messageType: String,
    params: Map<String, String>,
  ): Flow<Outcome<List<Campaign>>> =
      campaignRepository.fetchCampaigns(messageType, params)
          .logJourneyExperienceErrors(FetchCampaignsUseCase::class.simpleName)
}
