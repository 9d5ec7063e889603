/*
 * Emits a cached item response, if one exists, into a producer flow. It then sends the live
 * request over the socket and keeps the flow open for the socket callback. The serialized request
 * string is used for the cache lookup and is also passed to the socket callback. Cache problems
 * are logged and never stop the socket request.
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

/*
* Firstly, this function gets any cached data from memory or persisted storage.
* If it exists, this emit's the value to the flow.
* Then the real request is sent down the socket.
* */
internal suspend fun ProducerScope<Outcome<ZendeDexItemsResponse>>.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val requestString = json.toString()

    // A null cache key skips both cache lookups, so cachedData is null and only the socket result
    // is emitted.
    val cachedData = api.getCacheKey(requestString)?.let { cacheKey ->
        try {
            // Both stores are read under the memory cache's lock. Prefs are read only when the
            // memory entry is missing or is not a Success.
            val (memoryCachedData, persistedData) = synchronized(api.memoryCache){
                val mcd = api.memoryCache[cacheKey] as? Success<ZendeDexItemsResponse>

                var pd: String? = null

                if (mcd == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    pd = api.encryptedSharedPrefs.getString(cacheKey, null)
                }

                Pair(mcd, pd)
            }

            if (memoryCachedData != null) {
                memoryCachedData
            } else if (persistedData != null) {
                // Parses the persisted JSON through a callback that holds cont, and suspends until
                // something resumes cont.
                suspendCoroutine { cont ->
                    UserHealthActivitiesJsonCallback(true, cont).onJsonSuccess(
                        api.jsonAdapter,
                        JSONObject(persistedData),
                        api.log
                    )
                }
            } else {
                null
            }
        } catch (t: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", t, true)
            null
        }
    }

    // trySend does not suspend, so the cached value goes out before the live request is sent.
    cachedData?.let { responseData ->
        trySend(responseData)
    }

    // The callback receives this producer scope and the request string, so it can deliver the live
    // result into the same flow.
    val socketCallback = UserHealthActivitiesSocketCallback(true, requiresAuthentication, api, requestString, this)

    api.sendAndReceiveData(
        requestJson = json,
        messageType = responseMessageType,
        requiresAuthentication = requiresAuthentication,
        callback = socketCallback,
    )

    // Keeps the flow open until the socket callback closes the scope.
    awaitClose()
}
