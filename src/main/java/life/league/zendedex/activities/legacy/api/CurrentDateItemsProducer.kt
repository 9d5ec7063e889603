/*
 * Produces a channel of items-response outcomes from a socket request, and offers a cached result
 * first when one is found. The request JSON is turned into a string once. That string is used both
 * for the cache lookup and as the socket callback's request. The producer then stays suspended in
 * awaitClose until the channel is closed or cancelled.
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

// Sends the cached response first, if there is one, then the response received over the socket.
@Suppress("UNCHECKED_CAST")
suspend fun ProducerScope<Outcome<ZendeDexItemsResponse>>.produceCurrentDateItems(
    json: JSONObject,
    api: API,
    messageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()
    // Stays null on a cache miss, and also when reading or parsing the cache throws, since that
    // error is only logged.
    var outcome: Success<*>? = null
    api.getCacheKey(request)?.let { cacheKey ->
        try {
            var cachedJson: String? = null
            // The memory cache is checked under its lock. The encrypted-prefs string is only
            // copied out here and parsed after the lock is released, because Kotlin does not allow
            // a suspension point inside a synchronized block.
            outcome = synchronized(api.memoryCache) {
                api.memoryCache[cacheKey] as? Success<*>
                    ?: run {
                        if (api.encryptedSharedPrefs.contains(cacheKey)) {
                            cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                        }
                        null
                    }
            } ?: cachedJson?.let { cached ->
                suspendCoroutine<Success<*>> { continuation ->
                    CurrentDateCacheCallback(true, continuation).onJsonSuccess(
                        api.jsonAdapter,
                        JSONObject(cached),
                        api.log
                    )
                }
            }
        } catch (error: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", error, true)
        }
    }
    // trySend does not suspend, so if the channel is full or closed the cached result is dropped
    // rather than delivered.
    outcome?.let { channel.trySend(it as Outcome<ZendeDexItemsResponse>) }
    sendAndReceiveData(
        api = api,
        jsonObj = json,
        messageType = messageType,
        requireAuth = requiresAuthentication,
        callback = CurrentDateSocketCallback(true, requiresAuthentication, api, request, this)
    )
    awaitClose(CurrentDateCancelAction(this))
}
