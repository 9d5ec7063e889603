/*
 * Produces dependents form-schema outcomes into a channel. A cached response, if one exists, is
 * sent first, and then a socket request is issued with a callback that is given this scope. The
 * cache is read in two tiers: first the in-memory map under its lock, then encrypted preferences,
 * whose stored string is parsed through a continuation callback. Any error while reading the cache
 * is logged and swallowed, so the network request still runs. The producer then suspends in
 * awaitClose until the channel closes.
 */
package life.league.wallet.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.suspendCoroutine
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.wallet.model.DependentsFormSchema
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
internal suspend fun ProducerScope<Outcome<DependentsFormSchema>>.produceDependentSchema(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()
    // A null cache key skips the cache lookup entirely and goes straight to the network request.
    api.getCacheKey(request)?.let { key ->
        val cached: Success<DependentsFormSchema>? = try {
            var cachedResponse: String? = null
            // The lock covers only the map read and the preferences lookup.
            var result: Success<DependentsFormSchema>? = synchronized(api.memoryCache) {
                val memoryResult = api.memoryCache[key] as? Success<DependentsFormSchema>

                // Preferences are read only on a memory miss, and only the raw string is kept
                // here, to be parsed once the lock is released.
                if (memoryResult == null && api.encryptedSharedPrefs.contains(key)) {
                    cachedResponse = api.encryptedSharedPrefs.getString(key, null)
                }

                memoryResult
            }

            // The stored response is parsed outside the lock, since parsing suspends
            val response = cachedResponse
            if (result == null && response != null) {
                val adapter = api.jsonAdapter
                result = suspendCoroutine<Success<DependentsFormSchema>?> { continuation ->
                    DependentSchemaContinuationCallback(
                        callbackOnMainThread = true, continuation = continuation
                    ).onJsonSuccess(adapter, JSONObject(response), api.log)
                }
            }

            result
        } catch (t: Throwable) {
            // Something went wrong getting or parsing the cached response
            api.log.e("API", "Error getting or parsing cached json response", t, true)
            null
        }

        // Make sure the cached result is emitted as the first value
        if (cached != null) trySend(cached)
    }

    // This runs whether or not a cached value was sent, so the request is always issued.
    sendAndReceiveData(
        api = api,
        json = json,
        responseMessageType = responseMessageType,
        requiresAuthentication = requiresAuthentication,
        callback = DependentSchemaChannelCallback(
            callbackOnMainThread = true, requiresAuthentication = requiresAuthentication, api, request, this
        )
    )

    // Keeps the producer suspended until the channel closes; without it the block would return
    // before an asynchronous callback could send anything.
    awaitClose(CancelProducerOnClose(this))
}
