/*
 * Builds a get_health_need socket request for a URL slug and returns the result as a Flow of
 * Outcome. If a cached response exists, it is emitted first. The memory cache is checked before
 * encrypted preferences, and stored JSON is replayed through a RequestCallback to rebuild the
 * model. The request is then sent over the socket, and its success or failure is emitted before
 * the flow closes. Only successes that carry raw JSON are written back to the cache.
 */
package life.league.healthneedspages.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import life.league.carecore.CareLogger
import life.league.healthneedspages.models.HealthNeed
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

private const val TAG = "LeagueAPI_HNP"

fun API.getHealthNeed(urlSlug: String): Flow<Outcome<HealthNeed>> {
    val jsonRequest = JSONObject()
    try {
        jsonRequest.put("message_type", "get_health_need")
        val info = JSONObject()
        info.put("url_slug", urlSlug)
        jsonRequest.put("info", info)
    } catch (e: JSONException) {
        CareLogger.e(TAG, "Failed getHealthNeed", e, "servicebooking")
        // If the request JSON cannot be built, the flow emits one Failure and completes without
        // touching the cache or the socket.
        return flow { emit(Failure(e.message.toString(), throwable = e)) }
    }
    return callbackFlow {
        var outcome: Success<HealthNeed>? = null
        val request = jsonRequest.toString()
        // A null key skips the cache lookup entirely, so only the live result is emitted.
        val cacheKey = getCacheKey(request)
        if (cacheKey != null) {
            try {
                var jsonStr: String? = null
                // A cached response in memory wins over the one stored in encrypted preferences
                synchronized(memoryCache) {
                    // The safe cast gives null for a missing entry or one of another Outcome type,
                    // and then the preferences copy is tried.
                    outcome = memoryCache[cacheKey] as? Success<HealthNeed>
                    if (outcome == null && encryptedSharedPrefs.contains(cacheKey)) {
                        jsonStr = encryptedSharedPrefs.getString(cacheKey, null)
                    }
                }
                if (outcome == null && jsonStr != null) {
                    // The coroutine is resumed from the callback's onSuccess with ApiSuccess when
                    // JSON was captured, or with plain Success otherwise.
                    outcome =
                        suspendCoroutine { cont ->
                            object : RequestCallback<HealthNeed>() {
                                var jsonResponse: JSONObject? = null

                                override fun onFailure(message: String?) {
                                    // Throwing turns a failed replay into an exception. The catch
                                    // below logs it, and outcome stays null.
                                    throw JSONException(Failure(message ?: "").errorResponse)
                                }

                                override fun onJsonSuccess(
                                    jsonAdapter: JsonAdapter,
                                    jsonObject: JSONObject,
                                    logger: Logger
                                ) {
                                    this.jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }

                                override fun onSuccess(obj: HealthNeed?) {
                                    val jsonResponse = this.jsonResponse
                                    cont.resume(
                                        if (jsonResponse != null) {
                                            ApiSuccess(obj!!, jsonResponse)
                                        } else Success(obj!!)
                                    )
                                }
                            }
                                .onJsonSuccess(jsonAdapter, JSONObject(jsonStr!!), log)
                        }
                }
            } catch (t: Throwable) {
                // Cache errors are only logged, and the network request below still runs.
                log.e("API", "Error getting or parsing cached json response", t)
            }
        }
        // The cached value goes out before the live one, so a collector may see two Successes, or
        // a Success followed by a Failure.
        outcome?.let { trySend(it) }
        sendAndReceiveData(
            jsonRequest,
            null,
            true,
            object : RequestCallback<HealthNeed>() {
                var jsonResponse: JSONObject? = null

                override fun onFailure(message: String?) {
                    val failure = Failure(message ?: "")
                    // The failure is sent and the channel closed, which ends the flow after any
                    // cached value.
                    trySend(failure)
                    close()
                }

                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                    this.jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(obj: HealthNeed?) {
                    val jsonResponse = this.jsonResponse
                    val response =
                        if (jsonResponse != null) {
                            ApiSuccess(obj!!, jsonResponse)
                        } else Success(obj!!)
                    // Only ApiSuccess holds the JSON object, so plain Success results are never
                    // cached.
                    if (response is ApiSuccess) {
                        cacheResponse(request, response)
                    }
                    trySend(response)
                    close()
                }
            }
        )
        // This keeps the callbackFlow open until close() is called in a callback or the collector
        // cancels.
        awaitClose()
    }
}
