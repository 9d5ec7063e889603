/*
 * Fetches challenge items into a producer channel in two stages: it looks up a cached success for
 * the request, then sends the request over the socket API. A cache hit, from memory or else from
 * encrypted shared preferences, is sent before the network call, so a collector may receive a
 * cached value followed by a fresh one. The network callback sends one final outcome and closes
 * the channel, while the function waits in awaitClose.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import org.json.JSONObject

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger

@Suppress("UNCHECKED_CAST")
internal suspend fun fetchChallengesItems(
    scope: ProducerScope<Outcome<ZendeDexItemsResponse>>,
    json: JSONObject,
    api: API,
    messageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()

    // A null cache key skips both cache lookups, so only the network result is emitted.
    val cacheKey = api.getCacheKey(request)
    val successResponse: Success<ZendeDexItemsResponse>? = if (cacheKey == null) {
        null
    } else {
        try {
            // Both cache reads lock on the memory cache object, so they cannot interleave with
            // other code that synchronizes on it.
            val memoryCachedValue = synchronized(api.memoryCache) {
                api.memoryCache.get(cacheKey) as? Success<ZendeDexItemsResponse>
            }
            // Shared preferences are read only on a memory miss, and contains is checked first so
            // an absent key yields null.
            val sharedPrefsCachedValue = synchronized(api.memoryCache) {
                if (memoryCachedValue == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    api.encryptedSharedPrefs.getString(cacheKey, null)
                } else {
                    null
                }
            }
            if (memoryCachedValue != null) {
                memoryCachedValue
            } else if (sharedPrefsCachedValue != null) {
                val jsonResponse = JSONObject(sharedPrefsCachedValue)
                val jsonAdapter = api.jsonAdapter
                // Parse the cached JSON through a callback that resumes with the result
                suspendCoroutine<Success<ZendeDexItemsResponse>?> { continuation ->
                    CachedCallback(true, continuation).onJsonSuccess(
                        jsonAdapter,
                        jsonResponse,
                        api.log
                    )
                }
            } else {
                null
            }
        } catch (t: Throwable) {
            // Any error reading or parsing the cache is logged and treated as a miss, so the
            // network request still goes out.
            api.log.e("API", "Error getting or parsing cached json response", t, true)
            null
        }
    }

    if (successResponse != null) {
        scope.trySend(successResponse)
    }

    api.sendAndReceiveData(
        json, messageType, requiresAuthentication,
        object : RequestCallback<ZendeDexItemsResponse>(true) {
            // Holds the raw JSON captured in onJsonSuccess so onSuccess can wrap the parsed
            // response in an ApiSuccess carrying it.
            var jsonResponse: JSONObject? = null

            override fun onFailure(errorMessage: String?) {
                val response: Outcome<ZendeDexItemsResponse> =
                    Failure(errorMessage ?: "")

                scope.trySend(response)
                scope.close()
            }

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                this.jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: ZendeDexItemsResponse?) {
                val outcome: Outcome<ZendeDexItemsResponse> = (if (this.jsonResponse == null) {
                    Success(response)
                } else ApiSuccess(response, this.jsonResponse!!)) as Outcome<ZendeDexItemsResponse>

                // Only authenticated requests that produced an ApiSuccess are cached, keyed by the
                // request string, so a later call can hit the cache lookup above.
                if (requiresAuthentication && outcome is ApiSuccess<*>) {
                    api.cacheResponse(request, outcome)
                }

                scope.trySend(outcome)
                scope.close()
            }

        }
    )

    // Keeps the producer open until a callback closes it or the collector cancels.
    scope.awaitClose()
}
