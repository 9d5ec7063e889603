/*
 * Emits HealthPrograms outcomes on a producer channel: first any cached response for this request,
 * then the live socket reply. Cached data comes from the memory cache under a lock, or else from a
 * string in encrypted preferences that is re-parsed through a request callback to rebuild an
 * outcome. Cache errors are logged and skipped. The live callback caches authenticated ApiSuccess
 * replies, sends whatever outcome arrives, success or failure, and closes the channel.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONException
import org.json.JSONObject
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

private suspend fun ProducerScope<Outcome<HealthPrograms>>.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean,
) {
    // The serialized request feeds both the cache key lookup and cacheResponse for fresh replies.
    val request = json.toString()
    // Look up the memory cache first, then fall back to the encrypted preferences
    val cachedSuccess = api.getCacheKey(request)?.let { key ->
        try {
            var cachedResponse: String? = null
            // The lock covers only the memory lookup and the preference read; parsing runs after
            // it is released. The cast checks only for Success, as the type argument is erased.
            val memorySuccess = synchronized(api.memoryCache) {
                (api.memoryCache[key] as? Success<HealthPrograms>) ?: run {
                    if (api.encryptedSharedPrefs.contains(key)) {
                        cachedResponse = api.encryptedSharedPrefs.getString(key, null)
                    }
                    null
                }
            }
            // A memory hit is used as is; otherwise the stored string, if any, is parsed again
            // below.
            memorySuccess ?: cachedResponse?.let { response ->
                val jsonAdapter = api.jsonAdapter
                val cachedJson = JSONObject(response)
                val log = api.log
                // The cached JSON is replayed through a callback's onJsonSuccess, and the
                // coroutine resumes once that reaches onSuccess.
                suspendCoroutine<Success<HealthPrograms>?> { cont ->
                    object : RequestCallback<HealthPrograms>(true) {
                        var jsonResponse: JSONObject? = null
                        override fun onFailure(errorResponse: String?) {
                            // If this throws during the replay, the catch below logs it and the
                            // cache counts as empty.
                            throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
                        }

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject,
                            log: Logger
                        ) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, log)
                        }

                        override fun onSuccess(response: HealthPrograms?) {
                            cont.resumeWith(
                                Result.success(
                                    jsonResponse?.let { json -> ApiSuccess(response, json) } ?: Success(response)
                                )
                            )
                        }
                    }.onJsonSuccess(jsonAdapter, cachedJson, log)
                }
            }
        } catch (e: Throwable) {
            // Any cache lookup or parse error is logged and yields null, so the live request still
            // goes out.
            api.log.e("API", "Error getting or parsing cached json response", e, true)
            null
        }
    }

    // The cached outcome, if any, is offered first, so collectors see cached data before the live
    // reply.
    cachedSuccess?.let { trySend(it).isSuccess }

    // The socket request is sent whether or not the cache hit.
    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback<HealthPrograms>(true) {
            var jsonResponse: JSONObject? = null
            override fun onFailure(errorResponse: String?) {
                Failure(errorResponse.orEmpty()).send(requiresAuthentication)
            }

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                log: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, log)
            }

            override fun onSuccess(response: HealthPrograms?) {
                (jsonResponse?.let { json -> ApiSuccess(response, json) } ?: Success(response))
                    .send(requiresAuthentication)
            }

            private fun Outcome<HealthPrograms>.send(requiresAuthentication: Boolean) {
                if (requiresAuthentication && this is ApiSuccess) {
                    // Authenticated ApiSuccess replies are stored for the next call's cache
                    // lookup.
                    api.cacheResponse(request, this)
                }
                // trySend does not suspend, so it can run inside this callback.
                trySend(this).isSuccess
                close()
            }
        })

    // Keeps the producer alive until the reply closes the channel.
    awaitClose()
}
