/*
 * Receives the live socket result for a producer channel, sends it as a Failure or a Success, and
 * closes the channel so that the caller's awaitClose returns.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class SendAndReceiveCachedAndSocketDataDefault1Sender(
    json: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Any?>
) : RequestCallback<Any?>(json) {

    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Kept so that onSuccess can attach the raw JSON as an ApiSuccess.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onFailure(s: String?) {
        scope.trySend(Failure(s ?: ""))
        // Closing after one send ends the stream.
        scope.close()
    }

    override fun onSuccess(o: Any?) {
        val success = if (jsonResponse != null) {
            ApiSuccess(o, jsonResponse!!)
        } else {
            Success(o)
        }
        // Only authenticated responses that carried JSON are cached.
        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }
        // The result of trySend is ignored, so a value sent to a closed or full channel is
        // dropped.
        scope.trySend(success)
        scope.close()
    }
}
