/*
 * Feeds a flow with a cached health program details response, if one exists, and then with the
 * live socket response. The cache is checked first in memory and then in encrypted preferences; a
 * stored string is parsed back through HealthProgramDetailsContinuationCallback. The live request
 * uses HealthProgramDetailsFlowCallback, which sends the result and closes the scope. awaitClose
 * keeps the producer open until that close happens.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

suspend fun ProducerScope<Outcome<HealthProgramDetailsResponse>>.sendCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val requestJson = json.toString()
    var cachedData: Success<*>? = null
    // A null key skips the cache entirely and only the socket request runs.
    val cacheKey = api.getCacheKey(requestJson)
    // Look up a cached response in memory first, then in encrypted preferences
    if (cacheKey != null) {
        try {
            var cachedResponse: String? = null
            // Both stores are read under the memory cache lock; the JSON string is only parsed
            // after the lock is released.
            synchronized(api.memoryCache) {
                cachedData = api.memoryCache[cacheKey] as? Success<*>
                if (cachedData == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    cachedResponse = api.encryptedSharedPrefs.getString(cacheKey, null)
                }
            }

            if (cachedData == null && cachedResponse != null) {
                val adapter = api.jsonAdapter
                val jsonResponse = JSONObject(cachedResponse!!)
                val log = api.log
                // The callback's onSuccess resumes this suspension with the rebuilt Outcome, which
                // is then used as the cached value.
                cachedData = suspendCoroutine<Any?> {
                    val callback =
                        HealthProgramDetailsContinuationCallback(true, it)
                    callback.onJsonSuccess(adapter, jsonResponse, log)
                } as Success<*>?
            }
        } catch (throwable: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", throwable, true)
            // Any read or parse error falls back to no cached value, so the flow still gets the
            // live result.
            cachedData = null
        }
    }

    if (cachedData != null) {
        // The cached value goes out first, so collectors can see it before the network reply
        // arrives.
        trySend(cachedData as Outcome<HealthProgramDetailsResponse>)
    }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        HealthProgramDetailsFlowCallback(
            isMainThread = true,
            requiresAuthentication,
            api,
            requestJson,
            this
        )
    )

    // Suspends until the flow callback closes the scope; on close the handler cancels the scope.
    awaitClose(HealthProgramDetailsCloseHandler(this))
}
