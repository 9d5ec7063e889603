/*
 * Feeds a producer channel of health program category outcomes from two sources: a cached response
 * if one exists, then a live socket response. The cache lookup first checks the API's memory cache
 * under its lock. It then falls back to the encrypted preferences and replays the stored JSON
 * through a request callback, so a cached reply is parsed the same way as a live one. The live
 * request's callback sends either a Failure or a Success and stores authenticated ApiSuccess
 * results in the cache. It then closes the channel, which ends the awaitClose suspension at the
 * bottom.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger

import org.json.JSONException
import org.json.JSONObject

internal suspend fun ProducerScope<Outcome<HealthProgramsCategories>>.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()
    // A null cache key skips the lookup entirely, so only the socket result is emitted.
    val cacheKey = api.getCacheKey(request)
    // Emit the cached response first (memory cache, then encrypted prefs), then the live socket response
    var cachedOutcome =
        if (cacheKey != null) {
            try {
                var cachedJsonString: String? = null
                // Only the raw preferences string is read inside the lock. Parsing happens after
                // the block, because a suspension point is not allowed inside a synchronized
                // section.
                val memoryCached = synchronized(api.memoryCache) {
                    (api.memoryCache.get(cacheKey) as? Success<HealthProgramsCategories>)
                        ?: run {
                            if (api.encryptedSharedPrefs.contains(cacheKey)) {
                                cachedJsonString = api.encryptedSharedPrefs.getString(cacheKey, null)
                            }
                            null
                        }
                }
                val cachedJson = cachedJsonString
                memoryCached
                    ?: if (cachedJson != null) {
                        // The continuation is resumed only from onSuccess. An exception thrown by
                        // onFailure or by the JSONObject constructor escapes suspendCoroutine and
                        // is caught below.
                        suspendCoroutine<Success<HealthProgramsCategories>?> { cont ->
                            var jsonResponse: JSONObject? = null
                            object: RequestCallback<HealthProgramsCategories>(true) {
                                override fun onFailure(errorMessage: String?) {
                                    // so we can use the errorMessage
                                    throw JSONException(Failure(errorMessage.orEmpty()).errorResponse)
                                }

                                override fun onJsonSuccess(
                                    jsonAdapter: JsonAdapter,
                                    jsonObject: JSONObject,
                                    logger: Logger
                                ) {
                                    // Keeps the raw JSON so onSuccess can wrap the parsed value in
                                    // an ApiSuccess rather than a plain Success.
                                    jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }

                                override fun onSuccess(response: HealthProgramsCategories?) {
                                    @Suppress("UNCHECKED_CAST")
                                    val outcome = (jsonResponse?.let { jsonResponse ->
                                        ApiSuccess(response, jsonResponse)
                                    } ?: Success(response)) as Success<HealthProgramsCategories>

                                    cont.resume(outcome)
                                }
                            }.onJsonSuccess(api.jsonAdapter, JSONObject(cachedJson), api.log)
                        }
                    } else {
                        null
                    }
            } catch (e: Throwable) {
                api.log.e("API", "Error getting or parsing cached json response", e, true)
                null
            }
        } else {
            null
        }
    // trySend does not suspend, so a cached value the channel cannot accept is dropped rather than
    // delaying the socket request.
    cachedOutcome?.let { trySend(it) }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object: RequestCallback<HealthProgramsCategories>(true) {
            var jsonResponse: JSONObject? = null
            override fun onFailure(errorMessage: String?) {
                val outcome = Failure(errorMessage.orEmpty())
                trySend(outcome)
                // Closing after the first live outcome lets awaitClose return, so the channel
                // carries at most one cached and one live outcome.
                close()
            }

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: HealthProgramsCategories?) {
                @Suppress("UNCHECKED_CAST")
                val outcome = (jsonResponse?.let { jsonResponse ->
                    ApiSuccess(response, jsonResponse)
                } ?: Success(response)) as Success<HealthProgramsCategories>

                // Only authenticated replies that carried raw JSON are cached. They are keyed from
                // the same request string used for the lookup above, so the next call can find
                // them.
                if (requiresAuthentication && outcome is ApiSuccess) {
                    api.cacheResponse(request, outcome)
                }

                trySend(outcome)
                close()
            }
        })

    // Suspends until a callback closes the channel or the collector stops. Either event runs the
    // block, which cancels this producer scope.
    awaitClose { cancel() }
}
