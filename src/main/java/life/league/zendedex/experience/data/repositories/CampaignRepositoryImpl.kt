/*
 * Serves campaigns as a flow of outcomes, trying CampaignCache before CampaignNetworkDataSource.
 * On a miss, the response is unwrapped through attributes and items, converted with toCampaigns,
 * and stored under the widget id, so later calls for that widget skip the network.
 */
package life.league.zendedex.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSuccess
import life.league.zendedex.experience.data.cache.CampaignCache
import life.league.zendedex.experience.data.datasources.CampaignNetworkDataSource
import life.league.zendedex.experience.data.mapper.toCampaigns
import life.league.zendedex.experience.domain.interfaces.CampaignRepository
import life.league.zendedex.experience.domain.models.Campaign
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class CampaignRepositoryImpl(
    private val cache: CampaignCache,
    private val networkDataSource: CampaignNetworkDataSource,
) : CampaignRepository {

    /**
     * The elvis takes the whole map chain as its right side, so a cache hit emits one Success and
     * never rewrites the cache. The network call runs only when the flow is collected, once per
     * collection, and a Failure passes through every map unchanged.
     */
    override fun fetchCampaigns(
        messageType: String,
        params: Map<String, String>,
    ): Flow<Outcome<List<Campaign>>> {

        // A missing widget_id becomes the string "null" through Kotlin's nullable toString, so all
        // such requests share one cache key.
        val id = params["widget_id"].toString()
        // Cached campaigns for this widget are served directly; otherwise they are fetched and cached.
        return cache.getCampaigns(id)?.let { savedCampaigns ->
            flowOf(Success(savedCampaigns))
        } ?: flow { emit(networkDataSource.fetchCampaigns(messageType, params)) }
            .map { response ->
                when (response) {
                    is Success -> Success(response.invoke().attributes)
                    is Failure -> response
                }
            }
            .map { response ->
                when (response) {
                    is Success -> Success(response.invoke().items)
                    is Failure -> response
                }
            }
            .map { response ->
                when (response) {
                    is Success -> Success(response.invoke().toCampaigns())
                    is Failure -> response
                }
            }
            .onSuccess { campaigns -> cache.updateCampaigns(id, campaigns) }
    }
}
