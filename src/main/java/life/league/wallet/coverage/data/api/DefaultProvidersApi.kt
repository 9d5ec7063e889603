/*
 * Fetches the provider services for a user benefit as a flow that may first emit a cached result
 * and then emits the socket response. The request is serialized once into a socket message, whose
 * string is used both to derive the cache key and as the payload sent. A cached entry is taken
 * from the in-memory cache under its lock, or else read from encrypted shared preferences and run
 * through a RequestCallback so it becomes the same Success or ApiSuccess type as live data. The
 * socket callback sends exactly one outcome and closes the channel, which ends awaitClose.
 */
package life.league.wallet.coverage.data.api

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import life.league.wallet.coverage.data.model.GetProviderServicesResponse

import org.json.JSONException
import org.json.JSONObject

/**
 * Every collaborator (JSON adapter, both caches, logger, socket sending) is reached through the
 * injected api.
 */
class DefaultProvidersApi(private val api: API) : ProvidersApi {

    override fun getProviderServices(userBenefitId: String): Flow<Outcome<GetProviderServicesResponse>> {
        val request: MessageRequest = ProvidersApi.GetProviderServicesRequest(userBenefitId)
        val messageType = request.messageType
        val requestObject = api.jsonAdapter.toJSONObject(request.javaClass, request)
        // Only building the message is guarded here; the callbackFlow body runs later, on
        // collection, so its exceptions are not caught by this try.
        return try {
            val json = MessageUtil.createSocketMessage(messageType, requestObject)
            callbackFlow<Outcome<GetProviderServicesResponse>> {
                // Fixed to true, so every successful response that carries raw JSON is written to
                // the cache.
                val requiresAuthentication = true
                val requestString = json.toString()

                // Emit a cached response first (memory, then encrypted prefs), if any
                val cacheKey = api.getCacheKey(requestString)
                // A null key skips the cache entirely, so only the socket outcome is emitted.
                val cached: Success<GetProviderServicesResponse>? = if (cacheKey == null) {
                    null
                } else {
                    try {
                        var cachedJson: String? = null
                        // Encrypted prefs are checked only on a memory miss; the string is kept in
                        // cachedJson so parsing happens outside the lock.
                        val inMemory = synchronized(api.memoryCache) {
                            @Suppress("UNCHECKED_CAST")
                            val value = api.memoryCache.get(cacheKey) as? Success<GetProviderServicesResponse>
                            if (value == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                                cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                            }
                            value
                        }
                        // A memory hit wins; otherwise the stored JSON, if any, is parsed.
                        inMemory ?: cachedJson?.let { element ->
                            val jsonAdapter = api.jsonAdapter
                            val cachedObject = JSONObject(element)
                            val log = api.log
                            // Suspends until onSuccess resumes it with the cached response rebuilt
                            // from the stored JSON.
                            suspendCoroutine<Success<GetProviderServicesResponse>?> { continuation ->
                                object : RequestCallback<GetProviderServicesResponse>(true) {
                                    // Keeps the raw JSON so onSuccess can pair it with the parsed
                                    // response.
                                    var jsonResponse: JSONObject? = null

                                    override fun onFailure(message: String?) {
                                        throw JSONException(Failure(message ?: "").errorResponse)
                                    }

                                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                        jsonResponse = jsonObject
                                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                    }

                                    override fun onSuccess(response: GetProviderServicesResponse?) {
                                        val responseJson = jsonResponse
                                        val success = if (responseJson != null) {
                                            // With raw JSON captured, the result is an ApiSuccess
                                            // carrying both the parsed and the raw form.
                                            ApiSuccess(response!!, responseJson)
                                        } else {
                                            Success(response!!)
                                        }
                                        continuation.resume(success)
                                    }
                                }.onJsonSuccess(jsonAdapter, cachedObject, log)
                            }
                        }
                    } catch (e: Throwable) {
                        // Any cache read or parse error is logged and treated as a miss, so the
                        // socket request still runs.
                        api.log.e("API", "Error getting or parsing cached json response", e, true)
                        null
                    }
                }
                if (cached != null) {
                    // trySend does not suspend; as the first value in the buffered callbackFlow
                    // channel it is accepted.
                    trySend(cached)
                }

                // Then request fresh data over the socket
                api.sendAndReceiveData(json, null, requiresAuthentication, object : RequestCallback<GetProviderServicesResponse>(true) {
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(message: String?) {
                        // Failure is delivered as an Outcome value rather than thrown, and closing
                        // ends awaitClose.
                        trySend(Failure(message ?: ""))
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(response: GetProviderServicesResponse?) {
                        val responseJson = jsonResponse
                        val success = if (responseJson != null) {
                            ApiSuccess(response!!, responseJson)
                        } else {
                            Success(response!!)
                        }
                        // Only an ApiSuccess, which has raw JSON, is cached, keyed from the same
                        // request string used for lookup.
                        if (requiresAuthentication && success is ApiSuccess) {
                            api.cacheResponse(requestString, success)
                        }
                        trySend(success)
                        // The value sent just before close is still delivered to the collector.
                        close()
                    }
                })
                // Keeps the flow open until a callback closes it (cancelling the producer there
                // would cancel its channel and drop a result the collector has not taken yet).
                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            // Returns a flow that emits one Failure carrying the exception and then completes.
            flow<Outcome<GetProviderServicesResponse>> {
                emit(Failure("Failed $messageType: ${e.message}", exception = e))
            }
        }
    }
}
