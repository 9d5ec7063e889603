package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.suspendCoroutine
import life.league.zendedex.activities.legacy.models.ZendeDexChallengeItemDetailResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

/**
 * Sends up to two values. A cached success goes first if one is found, then the live response
 * (success or failure). Returns only after the channel closes.
 */
suspend fun ProducerScope<Outcome<ZendeDexChallengeItemDetailResponse>>.fetchChallengeItem(json: JSONObject, api: API, messageType: String, requiresAuthentication: Boolean) {
    val request = json.toString()
    // A null key skips every cache lookup and goes straight to the network.
    val cacheKey = api.getCacheKey(request)
    var cachedItem: Success<*>? = null

    // if there is a cached item, send that immediately
    if (cacheKey != null) {
        try {
            // Memory cache and prefs are read under the memoryCache lock. The raw string is
            // returned only when memory misses and prefs has the key.
            val jsonResponse = synchronized(api.memoryCache) {
                // load from memory cache
                cachedItem = api.memoryCache[cacheKey] as? Success<*>

                // load from encrypted shared preferences
                if (cachedItem == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    api.encryptedSharedPrefs.getString(cacheKey, null)
                } else {
                    null
                }
            }

            // if we didn't get a cached item but we have a json response from shared prefs...
            // parse it and set it as the cached item
            if (cachedItem == null && jsonResponse != null) {
                // Stored JSON goes through the same callback parsing as live data. A thrown
                // JSONException, or a non-Success outcome failing the cast, ends in the catch
                // below.
                cachedItem = suspendCoroutine<Outcome<ZendeDexChallengeItemDetailResponse>> { continuation ->
                    ChallengeItemContinuationCallback(
                        shouldRetry = true,
                        continuation = continuation
                    ).onJsonSuccess(
                        api.jsonAdapter,
                        JSONObject(jsonResponse),
                        api.log
                    )
                } as Success<*>?
            }
        } catch (e: Throwable) {
            // Any cache error falls back to the network request alone.
            cachedItem = null
            api.log.e("API", "Error getting or parsing cached json response", e, true)
        }
    }

    // send the cached item (if any)
    if (cachedItem != null) {
        // This is an unchecked cast. trySend drops the item if the channel cannot accept it.
        trySend(cachedItem as Success<ZendeDexChallengeItemDetailResponse>)
    }

    // send off request. this will send the message and call back with a socket message
    api.sendAndReceiveData(
        json,
        messageType,
        requiresAuthentication,
        ChallengeItemSocketCallback(
            shouldRetry = true,
            requiresAuthentication = requiresAuthentication,
            api = api,
            request = request,
            scope = this
        )
    )

    // suspend until the channel closes
    awaitClose()
}
