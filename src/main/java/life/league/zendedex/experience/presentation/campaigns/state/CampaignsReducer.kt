/*
 * Reducer that builds each new campaigns state by copying; fetching happens in the side effect,
 * which dispatches results back here.
 */
package life.league.zendedex.experience.presentation.campaigns.state

import life.league.core.observable.Loading
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsAction.LoadCampaigns
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsAction.UpdateCampaignsState

internal class CampaignsReducer : (CampaignsState, CampaignsAction) -> CampaignsState {

    override fun invoke(state: CampaignsState, action: CampaignsAction) =
        when (action) {
            is LoadCampaigns -> state.copy(campaigns = Loading())
            is UpdateCampaignsState -> state.copy(campaigns = action.campaignsState)
        }
}
