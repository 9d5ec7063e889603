/*
 * Feeds a producer channel with health program carousels: first any cached response for the
 * request, then the socket reply. The cache lookup tries the in-memory map, then encrypted shared
 * preferences, and parses stored JSON through SuggestedCarouselsCachedJsonCallback. Any error
 * there is logged and treated as no cache. The socket callback sends the live outcome and closes
 * the channel.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

internal suspend fun ProducerScope<Outcome<HealthProgramsCarousels>>.sendCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()

    // A null key skips both cache reads.
    val cacheKey = api.getCacheKey(request)

    @Suppress("UNCHECKED_CAST")
    val cachedResponse: Success<HealthProgramsCarousels>? = if (cacheKey != null) {
        try {
            var jsonString: String? = null

            // Prefs are read only on a memory miss, and only the lookups run under the memoryCache
            // lock.
            val memoryCacheResponse = synchronized(api.memoryCache) {
                val memoryCacheResponse = api.memoryCache[cacheKey] as? Success<HealthProgramsCarousels>
                if (memoryCacheResponse == null) {
                    if (api.encryptedSharedPrefs.contains(cacheKey)) {
                        jsonString = api.encryptedSharedPrefs.getString(cacheKey, null)
                    }
                }
                memoryCacheResponse
            }

            // deserialize outside of synchronized
            memoryCacheResponse ?: jsonString?.let { cachedJson ->
                suspendCoroutine<Success<HealthProgramsCarousels>> { cont ->
                    SuggestedCarouselsCachedJsonCallback(true, cont)
                        .onJsonSuccess(api.jsonAdapter, JSONObject(cachedJson), api.log)
                }
            }
        } catch (t: Throwable) {
            api.log.e(
                "API",
                "Error getting or parsing cached json response",
                t,
                true
            )
            null
        }
    } else {
        null
    }

    // trySend does not suspend, so the cached value is offered before the socket request goes out.
    cachedResponse?.let {
        trySend(it)
    }

    api.sendAndReceiveData(json, responseMessageType, requiresAuthentication,
        SuggestedCarouselsSocketCallback(
            true,
            requiresAuthentication,
            api,
            request,
            this
        )
    )

    // Suspends until the socket callback closes the channel. When the collector stops, the scope
    // is cancelled.
    awaitClose { this.cancel() }
}
