/*
 * Receives the socket reply for a request and forwards it as an outcome on the producer's channel.
 * It closes the channel after both success and failure, which lets the producer's awaitClose
 * return.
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

class FutureDateSocketCallback(
    callbackOnUIThread: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>
) : RequestCallback<Any?>(callbackOnUIThread) {

    /**
     * Set by onJsonSuccess before the superclass handling runs; while it stays null, onSuccess
     * sends a plain Success.
     */
    var jsonResponse: JSONObject? = null

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        val success = jsonResponse?.let {
            ApiSuccess(result, it)
        } ?: Success(result)
        // A response is cached only when authentication was required and raw JSON was recorded;
        // the original request string is passed along with it.
        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }
        scope.trySend(success as Outcome<ZendeDexItemsResponse>)
        scope.close()
    }

    override fun onFailure(errorResponse: String?) {
        // A missing error message becomes an empty string, so the Failure never carries null.
        scope.trySend(Failure(errorResponse ?: ""))
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }
}
