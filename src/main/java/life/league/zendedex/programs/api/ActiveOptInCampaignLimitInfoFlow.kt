/*
 * Sends a campaign limit info response into a producer channel: first a cached copy, if one is
 * found, then the live socket reply. The cache lookup reads the in-memory cache under a lock and
 * falls back to JSON stored in encrypted shared preferences. That JSON is parsed through a
 * RequestCallback wrapped in suspendCoroutine. Any cache error is logged and dropped, so the
 * socket request still runs. The socket callback sends a success or a failure and then closes the
 * channel, and awaitClose keeps the producer running until that happens.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfoResponse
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

private suspend fun ProducerScope<Outcome<ActiveOptInCampaignLimitInfoResponse>>.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {

    // Kept so the anonymous callbacks below can send to and close this producer rather than
    // resolving against their own receiver.
    val scope = this
    val request = json.toString()
    var success: Success<out ActiveOptInCampaignLimitInfoResponse>? = null
    // A null key skips the cache lookup entirely, so only the socket request runs.
    val cacheKey = api.getCacheKey(request)
    if (cacheKey != null) {
        try {
            var cachedJson: String? = null
            // Both stores are read while holding the memory cache lock; the JSON is parsed after
            // the lock is released.
            synchronized(api.memoryCache) {
                success = api.memoryCache.get(cacheKey) as? Success<out ActiveOptInCampaignLimitInfoResponse>?
                if (success == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                }
            }
            // Preferences are used only when the memory cache had no matching Success.
            if (success == null && cachedJson != null) {
                val jsonAdapter = api.jsonAdapter
                val jsonObject = JSONObject(cachedJson)
                val log = api.log
                // Parse the cached json through a callback and wait for its result
                success = suspendCoroutine { continuation ->
                    object : RequestCallback<ActiveOptInCampaignLimitInfoResponse>(true) {
                        var jsonResponse: JSONObject? = null

                        override fun onFailure(errorResponse: String?) {
                            // This is thrown synchronously inside the suspendCoroutine block, so
                            // the catch below logs it and execution continues to the socket
                            // request.
                            throw JSONException(Failure(errorResponse ?: "").errorResponse)
                        }

                        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onSuccess(data: ActiveOptInCampaignLimitInfoResponse?) {
                            // ApiSuccess keeps the raw JSON captured in onJsonSuccess; when no
                            // JSON was captured, a plain Success is used.
                            val result = (this.jsonResponse?.let { jsonObject -> ApiSuccess(data, jsonObject) }
                                ?: Success(data))
                            continuation.resume(result)
                        }
                    }.onJsonSuccess(jsonAdapter, jsonObject, log)
                }
            }
        } catch (t: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", t, true)
            success = null
        }
    }
    // trySend does not suspend and its result is ignored, so a cached value the channel cannot
    // accept is simply dropped.
    if (success != null) {
        scope.trySend(success).isSuccess
    }

    api.sendAndReceiveData<ActiveOptInCampaignLimitInfoResponse>(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback<ActiveOptInCampaignLimitInfoResponse>(true) {
            var jsonResponse: JSONObject? = null

            override fun onFailure(errorResponse: String?) {
                scope.trySend(Failure(errorResponse ?: "")).isSuccess
                scope.close()
            }

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: ActiveOptInCampaignLimitInfoResponse?) {
                val success = (this.jsonResponse?.let { jsonObject -> ApiSuccess(data, jsonObject) }
                    ?: Success(data))
                // Only replies to requests that need authentication and that carry raw JSON are
                // cached, keyed by the request string.
                if (requiresAuthentication && success is ApiSuccess<ActiveOptInCampaignLimitInfoResponse>) {
                    api.cacheResponse(request, success as ApiSuccess<*>)
                }
                scope.trySend(success).isSuccess
                scope.close()
            }
        })

    // Suspends until a callback closes the channel or the collector cancels.
    awaitClose()
}
