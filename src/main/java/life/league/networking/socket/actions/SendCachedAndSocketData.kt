/*
 * Builds a flow that emits any cached response for a socket request first, then the live socket
 * result. The in-memory cache is checked first, then encrypted shared preferences, whose stored
 * JSON is parsed by a RequestCallback while the coroutine suspends. A second callback sends the
 * socket's success or Failure into the channel and closes it, which releases awaitClose.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

internal inline fun <reified T> API.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean,
    messageType: String
): Flow<Any?> = try {
    callbackFlow<Any?> {
        val request = json.toString()
        // A null key skips the cache lookup, so only the socket result is emitted.
        val requestKey: String? = getCacheKey(request)
        // Retrieve latest cached data first
        var cachedData: Success<*>? = null
        if (requestKey != null) {
            try {
                // Both lookups happen under one lock on memoryCache, and parsing is done after the
                // lock is released.
                val jsonText: String? = synchronized(memoryCache) {
                    cachedData = memoryCache[requestKey] as? Success<*>
                    // Preferences are read only on a memory miss, and only if the key is present
                    // there.
                    if (cachedData == null && encryptedSharedPrefs.contains(requestKey)) {
                        encryptedSharedPrefs.getString(requestKey, null)
                    } else { null }
                }
                if (cachedData == null && jsonText != null) {
                    val adapter = jsonAdapter
                    val cachedJson = JSONObject(jsonText)
                    val logger = log
                    // Parse the cached json through a callback and wait for its result
                    cachedData = suspendCoroutine<Success<T>> { continuation ->
                        object : RequestCallback<T>(true) {
                            var jsonResponse: JSONObject? = null

                            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                jsonResponse = jsonObject
                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }

                            override fun onSuccess(data: T?) {
                                val response = jsonResponse
                                continuation.resume(if (response != null) ApiSuccess(data as T, response) else Success(data as T))
                            }

                            override fun onFailure(error: String?) {
                                // Throwing here lands in the catch below, so a bad cache entry is
                                // dropped instead of being emitted as a Failure.
                                throw JSONException(Failure(error ?: "").errorResponse)
                            }
                        }.onJsonSuccess(adapter, cachedJson, logger)
                    }
                }
            } catch (ex: Throwable) {
                // Any cache error is logged and ignored, and the socket request still runs.
                cachedData = null
                log.e("API", "Error getting or parsing cached json response", ex, true)
            }
        }
        if (cachedData != null) {
            // The cached value is sent before the socket request goes out, so collectors can show
            // it right away.
            trySend(cachedData!!)
        }
        // Next get socket data and cache result
        val requestCallback = object : RequestCallback<T>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: T?) {
                val result = if (jsonResponse != null) ApiSuccess(data as T, jsonResponse!!) else Success(data as T)
                // Only ApiSuccess results for authenticated requests are cached, and plain Success
                // values carry no JSON to store.
                if (requiresAuthentication && result is ApiSuccess<*>) { // Cache success responses from logged in users
                    this@sendAndReceiveCachedAndSocketData.cacheResponse(request, result)
                }
                this@callbackFlow.trySend(result)
                // Closing after one result ends awaitClose, so at most two values are emitted: the
                // cached one, then the live one.
                this@callbackFlow.close()
            }

            override fun onFailure(error: String?) {
                this@callbackFlow.trySend(Failure(error ?: ""))
                this@callbackFlow.close()
            }
        }
        sendAndReceiveData(
            json = json,
            expectedMessageTypes = responseMessageType,
            requiresAuth = requiresAuthentication,
            callback = requestCallback
        )
        // Suspends until a callback closes the channel or the collector cancels.
        awaitClose()
    }
} catch (e: JSONException) {
    flow { emitFailure(messageType, e) }
} catch (e: Exception) {
    flow { emitDefaultFailure(messageType, e) }
}
