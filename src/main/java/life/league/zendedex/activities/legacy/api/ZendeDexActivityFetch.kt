/*
 * Turns one socket request into a stream of outcomes. A cached copy of the response, if one is
 * found, is sent first, followed by the live reply. The cache lookup checks the in-memory map and
 * then encrypted prefs, and it replays stored JSON through a RequestCallback so it is parsed like
 * a live reply. The live callback sends a Success or Failure, caches authenticated ApiSuccess
 * replies, and closes the channel, which releases awaitClose.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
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

internal suspend fun ProducerScope<Outcome<ZendeDexItemDetailResponse>>.fetchZendeDexActivity(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    // The same serialized text is passed to getCacheKey for lookup and to cacheResponse for
    // storing.
    val request = json.toString()

    // Emit a cached response (memory first, then encrypted prefs) before the socket request completes
    var cachedResponse: Success<ZendeDexItemDetailResponse>? =
        api.getCacheKey(request)?.let { cacheKey ->
            runCatching {
                // Both lookups run under the memoryCache lock. The memory entry wins, and prefs
                // are read only when the memory map holds no usable Success for the key.
                val element = synchronized(api.memoryCache) {
                    api.memoryCache[cacheKey]
                        ?.let { it as? Success<ZendeDexItemDetailResponse> }
                        ?: run {
                            if (api.encryptedSharedPrefs.contains(cacheKey)) {
                                api.encryptedSharedPrefs.getString(cacheKey, null)
                            } else {
                                null
                            }
                        }
                }

                // element is a Success from memory, a raw JSON String from prefs, or null when
                // neither holds the key.
                when (element) {
                    is Success<*> -> {
                        element as Success<ZendeDexItemDetailResponse>
                    }

                    is String -> {
                        val jsonObject = JSONObject(element)

                        // suspendCoroutine waits for the callback to resume with its result, and
                        // the stored JSON enters through onJsonSuccess so it is decoded the same
                        // way as a live reply.
                        val r: Any? = suspendCoroutine { cont ->
                            val callback = object : RequestCallback<Any?>(true) {
                                var jsonResponse: JSONObject? = null

                                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                    jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }

                                override fun onSuccess(response: Any?) {
                                    val success = jsonResponse?.let { json ->
                                        ApiSuccess(response, json)
                                    } ?: Success(response)
                                    cont.resume(success)
                                }

                                override fun onFailure(errorResponse: String?) {
                                    // When raised during the replay above, this leaves the
                                    // suspendCoroutine block and reaches runCatching, which logs
                                    // it and yields no cached response.
                                    throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
                                }
                            }
                            callback.onJsonSuccess(api.jsonAdapter, jsonObject, api.log)
                        }

                        r as Success<ZendeDexItemDetailResponse>?
                    }

                    else -> {
                        null
                    }
                }
            }.onFailure {
                api.log.e("API", "Error getting or parsing cached json response", it, true)
            }.getOrNull()
        }

    // trySend does not suspend, so the cached value goes out before the socket request starts and
    // collectors may see two values.
    cachedResponse?.also { trySend(it) }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback<Any?>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: Any?) {
                val newResponse = jsonResponse?.let { json ->
                    ApiSuccess(response, json)
                } ?: Success(response)

                // Only authenticated replies that kept their raw JSON are stored; a plain Success
                // is sent but not cached.
                if (requiresAuthentication && newResponse is ApiSuccess) {
                    api.cacheResponse(request, newResponse)
                }

                trySend(newResponse as Outcome<ZendeDexItemDetailResponse>)
                close()
            }

            override fun onFailure(errorResponse: String?) {
                trySend(Failure(errorResponse.orEmpty()))
                close()
            }
        }
    )
    // Suspends until a callback closes the channel or the collector cancels; returning earlier
    // would end the producer before the reply arrives.
    awaitClose()
}
