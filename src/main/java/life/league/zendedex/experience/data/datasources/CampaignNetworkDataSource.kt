/*
 * Passes campaign fetch requests straight to an injected suspending call handler and returns the
 * Outcome it produces.
 */
package life.league.zendedex.experience.data.datasources

import life.league.zendedex.experience.data.models.response.CampaignsMasonryResponse
import life.league.networking.callback.Outcome

class CampaignNetworkDataSource(
    private val callHandler: suspend (requestType: String, params: Map<String, String>) -> Outcome<CampaignsMasonryResponse>,
) {

    suspend fun fetchCampaigns(
        requestType: String,
        params: Map<String, String>
    ) = callHandler(requestType, params)
}
