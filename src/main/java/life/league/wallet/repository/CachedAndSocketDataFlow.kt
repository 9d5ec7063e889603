/*
 * Emits up to two DependentsList outcomes into a producer: a cached one, if found, and then the
 * live socket reply. The cache is read first from the in-memory cache under its lock, then from
 * encrypted shared preferences. Stored JSON is handed to a RequestCallback, and the code suspends
 * until that callback's onSuccess resumes with a Success. The request then goes over the socket,
 * and its callback emits the reply and closes the channel. awaitClose holds the producer open
 * until that happens.
 */
package life.league.wallet.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import life.league.wallet.repository.database.table.DependentsList
import org.json.JSONException
import org.json.JSONObject

/**
 * Helper function for fetching cached json responses and websocket responses. Emits the
 * cached response and then the socket response if both are available.
 */
@Suppress("UNCHECKED_CAST")
inline suspend fun ProducerScope<Outcome<DependentsList>>.sendCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    // Stays null when the request has no cache key or nothing is cached, so only the socket reply
    // is emitted.
    var cachedResponse: Outcome<DependentsList>? = null
    val request = json.toString()

    // get the cached response
    val cacheKey = api.getCacheKey(request)
    // A null key means this request is not cacheable, so the lookup is skipped.
    if (cacheKey != null) {
        try {
            // try to get the cached response from the memory cache, else the cached json from encrypted shared preferences
            val jsonString: String? = synchronized(api.memoryCache) {
                // The as? cast turns a missing or non-Success entry into null, which leads to the
                // preferences lookup.
                cachedResponse = api.memoryCache[cacheKey] as? Success<DependentsList>
                // Preferences are read only on a memory miss, and inside the same lock, so the two
                // stores are checked together.
                if (cachedResponse == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    api.encryptedSharedPrefs.getString(cacheKey, null)
                } else null
            }

            // parse JSON into the cached response
            if (cachedResponse == null && jsonString != null) {
                val jsonAdapter = api.jsonAdapter
                val cachedJson = JSONObject(jsonString)
                val log = api.log
                // Resumes with ApiSuccess when the raw JSON was captured, and with plain Success
                // otherwise.
                cachedResponse = suspendCoroutine<Success<DependentsList>?> { continuation ->
                    object : RequestCallback(true) {
                        var jsonResponse: JSONObject? = null

                        // Keeps the raw JSON so onSuccess can wrap the parsed data in an
                        // ApiSuccess that carries it.
                        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onSuccess(data: Any?) {
                            val responseJson = jsonResponse
                            val response = (if (responseJson != null) ApiSuccess(data, responseJson) else Success(data)) as Success<DependentsList>
                            continuation.resume(response)
                        }

                        override fun onFailure(errorResponse: String?) {
                            val failure = Failure(errorResponse ?: "")
                            throw JSONException(
                                failure.errorResponse
                            )
                        }
                    }.onJsonSuccess(jsonAdapter, cachedJson, log)
                }
            }
        } catch (t: Throwable) {
            // Cache errors are only logged, so the socket request below still runs.
            api.log.e("API", "Error getting or parsing cached json response", t, true)
        }
    }

    // if got the cached response, emit it
    cachedResponse?.let {
        // The trySend result is ignored, so the cached value is dropped rather than suspending if
        // the channel does not accept it.
        trySend(it).isSuccess
    }

    // fetch the websocket response and cache it, then emit
    api.sendAndReceiveData(json, responseMessageType, requiresAuthentication, object : RequestCallback(true) {
        var jsonResponse: JSONObject? = null

        // Captures the raw socket JSON for the ApiSuccess built in onSuccess.
        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        override fun onSuccess(data: Any?) {
            val responseJson = jsonResponse
            val response = (if (responseJson != null) ApiSuccess(data, responseJson) else Success(data)) as Success<DependentsList>

            // save the response to cache
            if (requiresAuthentication && response is ApiSuccess<DependentsList>) {
                // Only replies to authenticated requests that carry raw JSON are cached. A plain
                // Success is emitted but not stored.
                api.cacheResponse(request, response)
            }

            // emit response
            trySend(response).isSuccess
            // Closing ends the awaitClose below, so the producer finishes after one socket reply.
            close()
        }

        override fun onFailure(errorResponse: String?) {
            val failure = Failure(errorResponse ?: "")
            // A failure is sent as a value, not thrown, so collectors receive it as an Outcome
            // before the channel closes.
            trySend(failure).isSuccess
            close()
        }
    })

    // Without this suspension the producer scope could end before the socket callback fires.
    awaitClose()
}
