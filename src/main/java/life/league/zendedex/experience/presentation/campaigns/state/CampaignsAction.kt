/*
 * Actions for the campaigns state: one requests a load, the other carries a finished state.
 */
package life.league.zendedex.experience.presentation.campaigns.state

import life.league.core.observable.State
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel

sealed interface CampaignsAction {
    /**
     * Params pass unchanged to the campaign fetch.
     */
    data class LoadCampaigns(val messageType: String, val params: Map<String, String>) : CampaignsAction
    data class UpdateCampaignsState(val campaignsState: State<List<CampaignItemUiModel>>) : CampaignsAction
}
