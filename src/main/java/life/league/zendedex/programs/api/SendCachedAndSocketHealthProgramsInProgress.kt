/*
 * Streams HealthPrograms outcomes into a producer channel. A cached Success is looked for first in
 * the memory cache and then in encrypted shared preferences; if one is found, it is sent before
 * the request goes out over the socket. The socket callback gets this producer scope. The function
 * then suspends in awaitClose until the channel closes.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.programs.models.HealthPrograms
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

suspend fun ProducerScope<Outcome<HealthPrograms>>.sendCachedAndSocketHealthProgramsInProgress(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val jsonString = json.toString()

    // Cached Result
    val cachedResult = try {
        var cachedSuccess: Success<HealthPrograms>? = null
        // With no cache key for the request JSON, the lookup is skipped and the cached result
        // stays null.
        api.getCacheKey(jsonString)?.let key@{ key ->
            var foundCachedValue: String? = null
            // Both stores are read under the memory cache's lock, but the stored string is fetched
            // only on a memory miss, and parsing happens after the lock is released.
            synchronized(api.memoryCache) {
                cachedSuccess =
                    api.memoryCache[key] as? Success<HealthPrograms>
                if (cachedSuccess == null && api.encryptedSharedPrefs.contains(key)) {
                    foundCachedValue =
                        api.encryptedSharedPrefs.getString(key, null)
                }
            }
            if (cachedSuccess != null)
                // Leaves only the let lambda and keeps the memory hit as the result.
                return@key

            val cachedValue = foundCachedValue ?: return@key
            val jsonAdapter = api.jsonAdapter
            // Malformed text makes JSONObject throw; a parse outcome that is not a Success fails
            // the cast. Both reach the catch and give a null cached result.
            val cachedJson = JSONObject(cachedValue)
            val log = api.log
            // Parse the cached response through the callback and wait for its outcome
            cachedSuccess = suspendCoroutine<Any?> { continuation ->
                JsonSuccessCallback(true, continuation).onJsonSuccess(
                    jsonAdapter, cachedJson, log
                )
            } as Success<HealthPrograms>?
        }
        cachedSuccess
    } catch (throwable: Throwable) {
        api.log.e(
            "API", "Error getting or parsing cached json response", throwable, true
        )
        null
    }

    cachedResult?.let {
        // trySend does not suspend, and its result is ignored, so a full or closed channel simply
        // drops the cached value.
        trySend(it)
    }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        SendCachedAndSocketCallback(
            true, requiresAuthentication, api, jsonString, this
        )
    )

    // Keeps the producer open for socket responses until the channel is closed or cancelled, then
    // runs the close handler.
    awaitClose(CloseCachedAndSocketHandler(this))
}
