/*
 * Produces outcomes for one socket request into a producer channel: a cached result first, if any,
 * then the fresh reply. The request's JSON string gives the cache key; an in-memory Success is
 * preferred over a string stored in encrypted shared preferences, and that string is parsed by
 * suspending on a callback. Any error while reading or parsing the cache is logged and treated as
 * no cache. The network request is sent in every case, and the producer then waits until the
 * channel is closed.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData

import org.json.JSONObject

class FutureDateCachedProducer(
    private val json: JSONObject,
    private val api: API,
    private val responseMessageType: String,
    private val requiresAuthentication: Boolean,
) {
    // Sends a cached response first if one exists, then requests fresh data over the socket.
    @Suppress("UNCHECKED_CAST")
    suspend fun produce(scope: ProducerScope<Outcome<ZendeDexItemsResponse>>) {
        val request = json.toString()
        api.getCacheKey(request)?.let { cacheKey ->

            val cachedResponse = try {
                val savedResponse =
                    synchronized<Any?>(api.getMemoryCache()) {
                        val cachedObject = api.getMemoryCache()[cacheKey]

                        if (cachedObject is Success<*>) {
                            cachedObject
                        } else if (api.getEncryptedSharedPrefs().contains(cacheKey)) {
                            api.getEncryptedSharedPrefs().getString(cacheKey, null)
                        } else {
                            null
                        }
                    }

                when (savedResponse) {
                    is Success<*> -> savedResponse as Success<ZendeDexItemsResponse>
                    is String -> {
                        // suspendCoroutine suspends this producer until the continuation handed to
                        // FutureDateCallback is resumed; the result is then cast to a nullable
                        // Success.
                        suspendCoroutine<Any?> {
                            FutureDateCallback(
                                true,
                                it
                            ).onJsonSuccess(api.getJsonAdapter(), JSONObject(savedResponse), api.getLog())
                        } as Success<ZendeDexItemsResponse>?
                    }
                    else -> null
                }
            } catch (e: Throwable) {
                api.getLog().e("API", "Error getting or parsing cached json response", e, true)
                null
            }

            cachedResponse?.let {
                // trySend does not suspend; if the channel cannot take the value, the cached
                // result is dropped and the result is ignored.
                scope.trySend(it)
            }
        }
        api.sendAndReceiveData(json, responseMessageType, requiresAuthentication, FutureDateSendCallback(true, requiresAuthentication, api, request, scope))
        // Suspends until the channel is closed or the scope cancelled, then runs the close action.
        scope.awaitClose(FutureDateCloseAction(scope))
    }
}
