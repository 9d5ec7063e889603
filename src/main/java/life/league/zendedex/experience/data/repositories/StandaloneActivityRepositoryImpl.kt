/*
 * Serves standalone health activities, returning cached ones when the cache has them and otherwise
 * requesting them through the injected data source. A fetched response is unwrapped to its items,
 * mapped to HealthActivity values, and written back to the cache on success, while failures pass
 * through unchanged.
 */
package life.league.zendedex.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSuccess
import life.league.zendedex.experience.data.cache.StandaloneActivityCache
import life.league.zendedex.experience.data.mapper.toHealthActivities
import life.league.zendedex.experience.data.models.request.StandaloneActivitiesRequest
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.zendedex.experience.domain.interfaces.StandaloneActivityRepository
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.MessageRequest

class StandaloneActivityRepositoryImpl(
    private val cache: StandaloneActivityCache,
    private val dataSource: suspend (MessageRequest) -> Outcome<ZendeDexItemsResponse>
) :
    StandaloneActivityRepository {

    /**
     * The same numOfActivities value, including null, is used for both the cache lookup and the
     * request.
     */
    override fun fetchStandaloneActivities(numOfActivities: Int?): Flow<Outcome<List<HealthActivity>>> {
        val activities = cache.getActivities(numOfActivities)
        return if (activities == null) {
            // The request runs lazily, only when the flow is collected, and each collection sends
            // a new request.
            flow {
                emit(dataSource(StandaloneActivitiesRequest(numOfActivities)))
            }.map { result ->
                when (result) {
                    is Success -> Success(result().items)
                    is Failure -> result
                }
            }.map { result ->
                when (result) {
                    is Success -> Success(result().toHealthActivities())
                    is Failure -> result
                }
            }.onSuccess { result ->
                cache.updateActivities(result)
            }
        } else {
            // A cache hit emits one Success without calling the data source.
            flowOf(Success(activities))
        }
    }
}
