/*
 * Builds a stream of manage-dependents action outcomes. A cached Success, if found, is sent before
 * the socket request goes out, and ActionsSocketCallback then feeds live responses into the same
 * producer scope. The cache lookup checks the API memory cache under its lock, then falls back to
 * the encrypted preferences and parses the stored JSON through ActionsCachingCallback.
 */
package life.league.wallet.repository

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.wallet.model.ManageDependentsActionsResponse
import org.json.JSONObject

// Emits a cached response first, if any, then the live socket responses until the channel closes.
suspend fun ProducerScope<Outcome<ManageDependentsActionsResponse>>.produceCachedAndSocketActions(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    // The serialized request is used both to derive the cache key and by the socket callback.
    val message = json.toString()

    // trySend does not suspend, so a cached value the channel cannot accept is dropped rather than
    // delaying the request.
    loadCachedSuccess(api, message)?.let { cachedSuccess ->
        trySend(cachedSuccess)
    }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        ActionsSocketCallback(true, requiresAuthentication, api, message, this)
    )

    // Without awaitClose the producer would return at once and the channel could close before any
    // socket response arrives.
    awaitClose(ActionsCancelHandler(this))
}

// Looks in the memory cache first, then parses the JSON stored in the encrypted preferences.
private suspend fun loadCachedSuccess(
    api: API,
    message: String
): Success<ManageDependentsActionsResponse>? {
    // A null key skips the cache entirely.
    val cacheKey = api.getCacheKey(message) ?: return null
    return try {
        var cachedJson: String? = null
        synchronized(api.memoryCache) {
            @Suppress("UNCHECKED_CAST")
            val cachedSuccess =
                api.memoryCache[cacheKey] as? Success<ManageDependentsActionsResponse>
            // This return leaves loadCachedSuccess itself and releases the lock, so a memory hit
            // never touches the preferences.
            cachedSuccess?.let { return it }
            if (api.encryptedSharedPrefs.contains(cacheKey)) {
                cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
            }
        }
        // Parsing happens after the lock is released, so JSON work does not hold up other cache
        // users.
        val json = cachedJson ?: return null

        val jsonAdapter = api.jsonAdapter
        val jsonObject = JSONObject(json)
        val log = api.log
        // The coroutine stays suspended until ActionsCachingCallback resumes cont from its success
        // handling.
        suspendCoroutine<Success<ManageDependentsActionsResponse>?> { cont ->
            ActionsCachingCallback(
                shouldRetryFinger = true,
                continuation = cont
            ).onJsonSuccess(jsonAdapter, jsonObject, log)
        }
    } catch (t: Throwable) {
        // Any lookup or parse error is logged and treated as a cache miss.
        api.log.e("API", "Error getting or parsing cached json response", t, true)
        null
    }
}
