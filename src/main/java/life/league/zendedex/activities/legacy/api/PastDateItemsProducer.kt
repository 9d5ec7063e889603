/*
 * Streams the outcomes of a past-date items request into a producer channel: first any cached
 * success, then the live response. The request JSON becomes one string that is used for the cache
 * key and is also handed to the response callback. The cache is read from the in-memory map,
 * falling back to persisted JSON parsed by PastDateJsonCallback. The producer then sends the
 * request and suspends until the channel closes.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

suspend fun ProducerScope<Outcome<ZendeDexItemsResponse>>.pastDateItems(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()

    // A null key skips the whole cache lookup, so only the live response is delivered.
    val cacheKey = api.getCacheKey(request)
    var cachedResponse: Success<ZendeDexItemsResponse>? = null

    if (cacheKey != null) {
        try {
            // Prefer the in-memory response, otherwise fall back to the persisted json
            var cachedJson: String? = null
            // Only the lookups run under the lock; parsing the persisted JSON happens afterwards,
            // outside it.
            synchronized(api.memoryCache) {
                cachedResponse = api.memoryCache[cacheKey] as? Success<ZendeDexItemsResponse>
                if (cachedResponse == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                }
            }

            val storedJson = cachedJson
            if (cachedResponse == null && storedJson != null) {
                // The continuation is passed to PastDateJsonCallback, and this call returns only
                // once that callback resumes it.
                cachedResponse = suspendCoroutine<Success<ZendeDexItemsResponse>> {
                    PastDateJsonCallback(
                        true, it
                    ).onJsonSuccess(api.jsonAdapter, JSONObject(storedJson), api.log)
                }
            }
        } catch (e: Throwable) {
            // Any cache read or parse error is only logged, so the network request still goes out,
            // just without a cached value.
            api.log.e(
                "API",
                "Error getting or parsing cached json response",
                e,
                true
            )
        }
    }

    if (cachedResponse != null) {
        // trySend never suspends, so if the channel cannot take the cached value, that value is
        // dropped instead of delaying the request.
        trySend(cachedResponse)
    }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        PastDateResponseCallback(true, requiresAuthentication, api, request, this)
    )

    // Keeps the producer running until the channel is closed or cancelled; PastDateCloseAction
    // then cancels the scope.
    awaitClose(PastDateCloseAction(this))
}

/**
 * Close hook for awaitClose that cancels the producer scope it was built with.
 */
class PastDateCloseAction(private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>) :
    () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
