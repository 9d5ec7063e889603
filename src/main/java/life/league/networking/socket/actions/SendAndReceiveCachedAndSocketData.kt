/*
 * Streams a socket request's result as a Flow, first emitting any cached success for the same
 * request and then the live response. The cache lookup reads an in-memory map under a lock and
 * falls back to encrypted shared preferences, whose stored JSON is parsed by a RequestCallback
 * inside suspendCoroutine. The live request goes through sendAndReceiveData with a second callback
 * that may cache the result, emits either a success or a Failure, and closes the flow.
 */
package life.league.networking.socket.actions

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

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
    requiresAuthentication: Boolean
): Flow<Any> = callbackFlow<Any> {
    val request = json.toString()

    var cachedResponse: Success<T>? = null
    // A null key skips the cache lookup, so only the live response is emitted.
    val cacheKey = getCacheKey(request)

    if (cacheKey != null) {
        try {
            var resultString: String? = null

            // The in-memory cache wins; the encrypted prefs are only read when it has no entry.
            synchronized(memoryCache) {
                cachedResponse = memoryCache[cacheKey] as? Success<T>
                if (cachedResponse == null && encryptedSharedPrefs.contains(cacheKey)) {
                    resultString = encryptedSharedPrefs.getString(cacheKey, null)
                }
            }

            if (cachedResponse == null && resultString != null) {
                // The callback is driven synchronously with the stored JSON, and onSuccess resumes
                // the coroutine with an ApiSuccess that keeps the raw JSON. onFailure throws
                // instead, so the catch below discards the cached value.
                cachedResponse = suspendCoroutine<Any?> {
                    object : RequestCallback<T>(true) {
                        var jsonResponse: JSONObject? = null

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject,
                            logger: Logger
                        ) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onSuccess(response: T?) {
                            it.resume(jsonResponse?.let {
                                ApiSuccess(response as T, it)
                            } ?: Success(response as T))
                        }

                        override fun onFailure(s: String?) {
                            throw JSONException(
                                Failure(
                                    errorResponse = s ?: ""
                                ).errorResponse
                            )
                        }
                    }.onJsonSuccess(jsonAdapter, JSONObject(resultString), log)
                } as Success<T>?
            }
        } catch (t: Throwable) {
            // Any lookup or parse error leaves nothing cached to emit, but the live request below
            // still runs.
            cachedResponse = null
            log.e("API", "Error getting or parsing cached json response", t, true)
        }
    }

    // The cached value goes out before the request is sent, so collectors see it first.
    cachedResponse?.also { trySend(it) }

    sendAndReceiveData(
        json = json,
        expectedMessageTypes = responseMessageType,
        requiresAuth = requiresAuthentication,
        callback = object : RequestCallback<T>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: T?) {
                val r = jsonResponse?.let {
                    ApiSuccess(response as T, it)
                } ?: Success(response as T)

                // Only authenticated responses that carry their raw JSON are cached; a plain
                // Success never is.
                if (requiresAuthentication && r is ApiSuccess<T>) {
                    this@sendAndReceiveCachedAndSocketData.cacheResponse(request, r)
                }

                trySend(r)
                // Closing after one live result caps the flow at two emissions: cached, then live.
                close()
            }

            override fun onFailure(s: String?) {
                // A null error message becomes an empty string.
                trySend(
                    Failure(
                        errorResponse = s ?: ""
                    )
                )
                close()
            }
        }
    )

    // Suspends until a callback calls close or the collector cancels; callbackFlow requires this
    // so its block doesn't finish early.
    awaitClose()
}
