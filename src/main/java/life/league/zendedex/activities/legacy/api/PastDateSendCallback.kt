/*
 * Delivers one socket reply into a producer channel and then closes it. Failures send a Failure
 * built from the error text. Successes become an ApiSuccess when JSON was captured, otherwise a
 * plain Success. Only authenticated ApiSuccess results are cached through the API, keyed by the
 * original request string.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

class PastDateSendCallback(
    flag: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>,
) : RequestCallback<Any?>(flag) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null error becomes an empty string.
        val failure = Failure(errorResponse.orEmpty())
        scope.trySend(failure)
        // Closing ends the stream for collectors and lets the producer's awaitClose return.
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject;
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(type: Any?) {
        // Without captured JSON the result is a plain Success, which the check below never caches.
        val success = jsonResponse?.let { ApiSuccess(type, it) } ?: Success(type)
        // Both conditions must hold: an unauthenticated request or a plain Success skips the
        // cache.
        if (requiresAuthentication && success is ApiSuccess<*>) {
            api.cacheResponse(request, success)
        }

        // The generic cast is unchecked at runtime, so the payload's type is only checked when a
        // consumer reads it.
        scope.trySend(success as Outcome<ZendeDexItemsResponse>)
        scope.close()
    }
}
