/*
 * Emits health programs into a producer channel in up to two steps: first a cached copy of an
 * earlier response to the same request JSON, then the live socket response. The cached copy comes
 * from the API's memory cache or, if memory holds no Success, from encrypted preferences. Stored
 * preferences text is parsed through the same RequestCallback path as a live response. A cache
 * miss or any error while reading the cache is logged and skipped, so the live request still runs.
 * Only the live callback closes the channel, and awaitClose waits for that.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import life.league.zendedex.programs.models.HealthPrograms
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

internal suspend fun sendAndReceiveCachedAndSocketHealthPrograms(
    scope: ProducerScope<Outcome<HealthPrograms>>,
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    // The request JSON text is both the cache lookup key here and the key the live success is
    // stored under in cacheResponse, so identical requests share one cache entry.
    val key = json.toString()
    var cachedOutput: Outcome<HealthPrograms>? = null

    // The API will memcache the responses, so we will get faster responses from one of those
    // json caches.
    try {
        // A null cache key skips both caches and leaves cachedOutput null.
        cachedOutput = api.getCacheKey(key)?.let { cacheKey ->

            // Check memory cache first, then use preference cache
            var obj: Any?
            var value: String? = null
            synchronized(api.memoryCache) {
                obj = api.memoryCache[cacheKey]
                // Preferences are read only when memory holds no Success, and both reads happen
                // under the memoryCache lock.
                if (obj !is Success<*> && api.encryptedSharedPrefs.contains(cacheKey))
                    value = api.encryptedSharedPrefs.getString(cacheKey, null)
            }

            // Return value
            (obj as? Success<HealthPrograms>)
                ?: value?.let { text ->
                    // Need to parse the JSON while explicitly knowing whether to keep wrapped
                    suspendCoroutine<Success<*>> { cont ->
                        object : RequestCallback<HealthPrograms>(true) {
                            var jsonResponse: JSONObject? = null
                            override fun onJsonSuccess(
                                jsonAdapter: JsonAdapter,
                                jsonObject: JSONObject,
                                logger: Logger
                            ) {
                                // Kept so that onSuccess can wrap the parsed result in ApiSuccess
                                // with the raw JSON, the same shape a live response yields.
                                jsonResponse = jsonObject
                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }

                            override fun onSuccess(result: HealthPrograms?) {
                                cont.resume(jsonResponse?.let { ApiSuccess(result, it) } ?: Success(result))
                            }

                            override fun onFailure(errorMessage: String?) {
                                // This exception escapes to the catch below, which logs it and
                                // leaves cachedOutput null, so only the live result is emitted.
                                throw JSONException(Failure(errorMessage ?: "").errorResponse)
                            }
                        }.onJsonSuccess(api.jsonAdapter, JSONObject(text), api.log)
                    } as Success<HealthPrograms>
                }
        }
    } catch (e: Throwable) {
        api.log.e("API", "Error getting or parsing cached json response", e, true)
    }

    // Do initial send with the cached data, if any
    cachedOutput?.let { scope.trySend(it) }

    // Now perform real request
    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback<HealthPrograms>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(result: HealthPrograms?) {
                val res = (jsonResponse?.let { ApiSuccess(result, it) } ?: Success(result))
                        as Outcome<HealthPrograms>

                // Cache the response of authenticated requests.
                if (requiresAuthentication && res is ApiSuccess)
                    // Only authenticated responses that carry raw JSON are cached, and that stored
                    // JSON is what the preferences branch above later reparses.
                    api.cacheResponse(key, res)

                // Notify
                scope.trySend(res)
                // Closing lets the final awaitClose return and completes the flow after the single
                // live result.
                scope.close()
            }

            override fun onFailure(errorMessage: String?) {
                // A null message becomes an empty string, and closing here means a failure ends
                // the flow after any cached value already sent.
                scope.trySend(Failure(errorMessage ?: ""))
                scope.close()
            }
        }
    )
    scope.awaitClose()
}
