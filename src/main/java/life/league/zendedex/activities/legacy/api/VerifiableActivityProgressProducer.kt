/*
 * Streams progress outcomes for one request. A cached success for the same request JSON is sent
 * first, if one exists. Then a live socket request is started whose callback gets this producer as
 * its scope. The producer stays open until the channel closes, and then the close handler runs.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

internal suspend fun ProducerScope<Outcome<VerifiableActivityProgressDetail>>.produceVerifiableActivityProgress(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean,
) {
    val jsonString = json.toString()
    val memRes: Success<VerifiableActivityProgressDetail>? = run {
        // No cache key means the cache lookup is skipped entirely.
        val cacheKey = api.getCacheKey(jsonString) ?: return@run null
        try {
            var cachedJson: String? = null
            // Memory cache first, then the encrypted preferences
            synchronized(api.memoryCache) {
                (api.memoryCache[cacheKey] as? Success<VerifiableActivityProgressDetail>)?.let { return@run it }
                if (api.encryptedSharedPrefs.contains(cacheKey)) {
                    cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                }
            }
            val element = cachedJson ?: return@run null
            val jsonAdapter = api.jsonAdapter
            val jsonObject = JSONObject(element)
            val log = api.log
            // The result is whatever the cache callback resumes the continuation with, possibly
            // null.
            suspendCoroutine<Success<VerifiableActivityProgressDetail>?> { continuation ->
                VerifiableActivityProgressCacheCallback(true, continuation).onJsonSuccess(jsonAdapter, jsonObject, log)
            }
        } catch (e: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", e, true)
            null
        }
    }
    // trySend does not suspend. If the channel cannot accept the value, the cached result is
    // dropped.
    memRes?.let { trySend(it) }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        VerifiableActivityProgressSocketCallback(
            isJson = true,
            requiresAuthentication = requiresAuthentication,
            api = api,
            request = jsonString,
            scope = this,
        ),
    )
    // Suspends until the channel is closed or cancelled, then runs the close handler.
    awaitClose(VerifiableActivityProgressCloseHandler(this))
}
