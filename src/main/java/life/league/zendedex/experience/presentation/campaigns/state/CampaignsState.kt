/*
 * Immutable campaigns state holding one observable load state for the list of campaign UI models.
 */
package life.league.zendedex.experience.presentation.campaigns.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel

data class CampaignsState(
    val campaigns: State<List<CampaignItemUiModel>>
) {
    companion object {
        /**
         * Starting value before any load is requested.
         */
        val DEFAULT: CampaignsState = CampaignsState(campaigns = Uninitialized())
    }
}
