package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.suspendCoroutine
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

/**
 * Emits at most one cached result, then the network result, on a single producer channel.
 */
class SuggestedActivityGroupsProducer(
    private val json: JSONObject,
    private val api: API,
    private val responseMessageType: String,
    private val requiresAuthentication: Boolean,
) {
    suspend fun run(
        scope: ProducerScope<Outcome<SuggestedActivityGroupsResponse>>,
    ) = with(scope) {
        var cachedResponse: Success<SuggestedActivityGroupsResponse>? = null
        val request = json.toString()

        // Check for a cached response if there is a cache key
        val cacheKey = api.getCacheKey(request)
        if (cacheKey != null) {
            try {
                // Read the memory cache and shared prefs while holding the memory cache lock
                val cachedString = synchronized(api.memoryCache) {
                    cachedResponse = api.memoryCache.get(cacheKey)
                        as? Success<SuggestedActivityGroupsResponse>
                    // If there was no memory cache response
                    if (cachedResponse == null &&
                        api.encryptedSharedPrefs.contains(cacheKey)
                    ) {
                        // Get the json string from shared prefs
                        return@synchronized api.encryptedSharedPrefs
                            .getString(cacheKey, null)
                    }
                    // Null when the memory cache already hit or shared prefs hold no entry for
                    // this key.
                    null
                }

                // If there was no memory cache response, but there was a cached shared prefs string
                if (cachedResponse == null && cachedString != null) {
                    // Parse the response
                    cachedResponse = suspendCoroutine { continuation ->
                        SuggestedActivityGroupsJsonCallback(
                            true, continuation
                        ).onJsonSuccess(
                            api.jsonAdapter,
                            JSONObject(cachedString),
                            api.log,
                        )
                    }
                }
            } catch (throwable: Throwable) {
                api.log.e("API", "Error getting or parsing cached json response", throwable, true)
                // An unreadable cache entry is logged and dropped, so only the network result is
                // sent.
                cachedResponse = null
            }
        }

        // If there was a cached response, send it
        cachedResponse?.let(scope::trySend)

        // Always request the data from the socket as well
        api.sendAndReceiveData(
            json,
            responseMessageType,
            requiresAuthentication,
            SuggestedActivityGroupsSendCallback(
                responseExpected = true,
                requiresAuthentication = requiresAuthentication,
                api = api,
                request = request,
                scope = scope
            ),
        )

        // Keeps the producer alive until the send callback closes the channel or the collector
        // goes away.
        awaitClose()
    }
}
