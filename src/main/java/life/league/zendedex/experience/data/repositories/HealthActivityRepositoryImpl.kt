/*
 * Serves health activities as a flow of outcomes, either from the injected cache or from a remote
 * request. When caching is allowed and the cache has a list for the given statuses and count, that
 * list is emitted at once. Otherwise a cold flow builds a request, calls the injected data source,
 * keeps only the response items and maps them to domain activities. Failures pass through both
 * mapping steps unchanged. Successful results are written back to the cache when caching is
 * enabled.
 */
package life.league.zendedex.experience.data.repositories

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import life.league.core.extension.onSuccess
import life.league.zendedex.activities.legacy.api.ZendeDexAPI
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.zendedex.experience.data.cache.HealthActivityCache
import life.league.zendedex.experience.data.mapper.toHealthActivities
import life.league.zendedex.experience.data.mapper.toRequestValue
import life.league.zendedex.experience.domain.interfaces.HealthActivityRepository
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.MessageRequest

class HealthActivityRepositoryImpl(

    private val cache: HealthActivityCache,
    private val dataSource: suspend (MessageRequest) -> Outcome<ZendeDexItemsResponse>,
) : HealthActivityRepository {

    override fun fetchHealthActivities(
        statuses: List<HealthActivity.Status>,
        date: Date,
        numOfActivities: Int?,
        useCache: Boolean
    ): Flow<Outcome<List<HealthActivity>>> {
        // With useCache false the cache is never read, so the result is always null and the remote
        // path is taken.
        val activitiesCache = if (useCache) {
            cache.getActivities(statuses, numOfActivities)
        } else null

        return if (activitiesCache == null) {
            // The flow is cold, so a request is sent only when it is collected, and again on each
            // collection.
            flow {
                // dayDate uses integer division, which drops milliseconds: 1_700_000_000_123 ms
                // becomes 1_700_000_000 s.
                val request = ZendeDexAPI.GetUserHealthActivitiesRequestV2(
                    state = DAY_STATE,
                    statuses = statuses.map { it.toRequestValue() },
                    // Seconds since the epoch
                    dayDate = date.time / 1000,
                    numOfActivitiesPerCategory = numOfActivities
                )
                // Exactly one outcome is emitted for each collection.
                emit(dataSource(request))
            }
                .map { outcome ->
                    when (outcome) {
                        is Success -> Success(outcome.invoke().items)
                        is Failure -> outcome
                    }
                }
                .map { outcome ->
                    when (outcome) {
                        is Success -> Success(outcome.invoke().toHealthActivities())
                        is Failure -> outcome
                    }
                }
                .onSuccess { result ->
                    // Store the fetched activities in the cache
                    if (useCache) {
                        // A bypass fetch (useCache false) leaves existing cache entries untouched.
                        cache.updateActivities(result)
                    }
                }
        } else {
            // A cache hit makes no network call and always reports success.
            flowOf(Success(activitiesCache))
        }
    }

    companion object {
        private const val DAY_STATE = 3
    }
}
