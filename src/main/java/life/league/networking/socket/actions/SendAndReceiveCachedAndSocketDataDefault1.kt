/*
 * Sends a cached Success for the request, if there is one, into the producer channel before the
 * live socket result. A memory hit is used as is; otherwise the encrypted shared preferences copy
 * is parsed through the Callback class. The Sender class then delivers the socket reply and closes
 * the channel, which lets awaitClose return.
 */
package life.league.networking.socket.actions

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.json.JSONObject

suspend inline fun ProducerScope<Any?>.sendAndReceiveCachedAndSocketDataDefault1(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()
    val cacheKey = api.getCacheKey(request)
    var initialCache: Success<*>? = null
    if (cacheKey != null) {
        try {
            // The memoryCache lock covers both the memory read and the preferences fallback.
            val potentialCachedJsonAsString = synchronized(api.memoryCache) {
                initialCache = api.memoryCache.get(cacheKey) as? Success<*>
                if (initialCache == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    api.encryptedSharedPrefs.getString(cacheKey, null)
                } else null
            }
            if (initialCache == null && potentialCachedJsonAsString != null) {
                // Suspends until the callback's onSuccess resumes with the parsed result.
                initialCache = suspendCoroutine { continuation ->
                    val cachedJson = JSONObject(potentialCachedJsonAsString)
                    SendAndReceiveCachedAndSocketDataDefault1Callback(continuation).onJsonSuccess(api.jsonAdapter, cachedJson, api.log)
                }
            }
        } catch (t: Throwable) {
            // A cache failure is only logged; the socket request below still runs.
            api.log.e("API", "Error getting or parsing cached json response", t, true)
        }
    }
    initialCache?.let { trySend(it) }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        SendAndReceiveCachedAndSocketDataDefault1Sender(
            json = true,
            requiresAuthentication = requiresAuthentication,
            api = api,
            request = request,
            scope = this
        ),
    )

    // when the channel is closed or cancelled, cancel this producer scope.
    awaitClose(SendAndReceiveCachedAndSocketDataDefault1Cancel(this))
}
