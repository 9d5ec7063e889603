/*
 * Sends a campaigns request over the socket and keeps its producer open for the reply, after first
 * emitting any cached result for the same request. The lookup tries the API's memory cache first,
 * then a JSON string stored in encrypted shared preferences, which is parsed through a callback.
 * Any error during the lookup is only logged, and the live request is sent either way. The socket
 * callback receives this producer scope and the request string so it can send results into the
 * same channel. Since the function ends in awaitClose, it must run inside a producer scope, and it
 * stays suspended until that channel is closed or cancelled.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

internal suspend fun ProducerScope<Outcome<CampaignsResponse>>.sendUpcomingUserCampaigns(
    jsonRequest : JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {

    //check for a cached response before making the API call
    val request = jsonRequest.toString()

    var cachedSuccess: Success<*>? = null
    // A null key skips the cache entirely, so only the live response is emitted.
    val thisCacheKey = api.getCacheKey(request)

    if (thisCacheKey != null) {
        try {
            // Both stores are read while holding the memory cache's lock, so the pair comes from a
            // single locked section.
            val (cachedSuccessFound, cachedContentStringFound) = synchronized(api.memoryCache) {
                val cachedSuccessFound = api.memoryCache.get(thisCacheKey)
                // Preferences are read only when memory holds no Success, so a memory hit always
                // takes priority.
                val cachedContentStringFound =
                    if (cachedSuccessFound !is Success<*> && api.encryptedSharedPrefs.contains(
                            thisCacheKey
                        )
                    ) {
                        api.encryptedSharedPrefs.getString(thisCacheKey, null)
                    } else null
                cachedSuccessFound to cachedContentStringFound
            }
            if (cachedSuccessFound is Success<*>) {
                cachedSuccess = cachedSuccessFound
            } else if (cachedContentStringFound != null) {
                val jsonAdapter = api.jsonAdapter
                // Malformed stored text throws here and ends up in the catch below, so the live
                // request still goes out.
                val cachedJson = JSONObject(cachedContentStringFound)
                val log = api.log
                // Parse the cached json through the callback and wait for its result
                cachedSuccess = suspendCoroutine<Any?> { continuation ->
                    UpcomingUserCampaignsCallback(true, continuation)
                        .onJsonSuccess(jsonAdapter, cachedJson, log)
                } as Success<*>?
            }
        } catch (t: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", t, true)
        }
    }
    // trySend does not suspend, and if the channel cannot take the cached value, that value is
    // dropped without notice.
    cachedSuccess?.let { trySend(it) }

    //make the call as usual
    api.sendAndReceiveData(
        jsonRequest,
        responseMessageType,
        requiresAuthentication,
        UpcomingUserCampaignsSocketCallback(
            returnStatus = true,
            requiresAuthentication = requiresAuthentication,
            api = api,
            request = request,
            outcomeProducerScope = this
        )
    )

    // Suspend the coroutine while the socket keeps calling back...
    awaitClose(UpcomingUserCampaignsCloser(this))
}
