/*
 * Streams the outcome of a suggested activity group request through a producer channel, serving
 * any cached copy first and the live socket result after it. The cache is checked in memory and
 * then in encrypted shared preferences; stored JSON is parsed through a continuation callback. The
 * live request then goes out through sendAndReceiveData with a socket callback that holds this
 * producer scope. The producer stays suspended until its channel closes.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

internal suspend fun ProducerScope<Outcome<SuggestedActivityGroupResponse>>.produceSuggestedItemGroup(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean,
) {
    val request = json.toString()

    // Try getting the response from cache first...
    var cachedResponse: Success<SuggestedActivityGroupResponse>? = null
    // A null key skips both cache lookups, so only the network request runs.
    val cacheKey = api.getCacheKey(request)
    if (cacheKey != null) {
        try {
            var jsonStringFromCache: String? = null
            // Locking on the memory cache makes the memory lookup and the preferences read one
            // step for any other code that locks the same object.
            synchronized(api.memoryCache) {
                // First check in memory cache
                cachedResponse = api.memoryCache[cacheKey] as? Success<SuggestedActivityGroupResponse>
                if (cachedResponse == null) {
                    // Then check in shared preferences
                    if (api.encryptedSharedPrefs.contains(cacheKey)) {
                        jsonStringFromCache = api.encryptedSharedPrefs.getString(cacheKey, null)
                    }
                }
            }
            if (cachedResponse == null && jsonStringFromCache != null) {
                // Not in memory cache, but is in shared preferences,
                // so parse the response from the JSON string
                val jsonAdapter = api.jsonAdapter
                val jsonObject = JSONObject(jsonStringFromCache)
                val log = api.log
                // Suspends until the callback resumes the continuation, and uses the value it
                // resumes with as the cached response.
                cachedResponse =
                    suspendCoroutine { continuation ->
                        SuggestedItemGroupContinuationCallback(true, continuation)
                            .onJsonSuccess(jsonAdapter, jsonObject, log)
                    }
            }
        } catch (e: Throwable) {
            // Any lookup or parse error is only logged, so the live request below still runs.
            api.log.e("API", "Error getting or parsing cached json response", e, true)
        }
    }

    // trySend does not suspend, so the cached value is queued ahead of the live response.
    cachedResponse?.let {
        // Pass a cached response to the caller right away
        trySend(it)
    }

    // And now make the actual request
    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        SuggestedItemGroupSocketCallback(
            callOnApp = true,
            cache = requiresAuthentication,
            api = api,
            request = request,
            scope = this,
        ),
    )

    // Suspends until the channel is closed or the collector stops, then cancels this producer
    // scope.
    awaitClose { cancel() } // Canceller
}
