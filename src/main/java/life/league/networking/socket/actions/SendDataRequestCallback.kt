/*
 * Adapts a RequestCallback to a CancellableContinuation, so a suspending caller gets the request's
 * outcome as a value. A failure becomes Failure with the message, or an empty string when it is
 * null. A success becomes ApiSuccess when raw JSON was stored by onJsonSuccess, or Success when it
 * was not. The continuation is always resumed with Result.success. Errors thrown by resuming, for
 * example a repeat resume, are logged with the request's message_type and not rethrown.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.CancellableContinuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class SendDataRequestCallback(
    requiresAuthentication: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject,
):RequestCallback<Any?>(requiresAuthentication) {

    // Raw JSON of the response, set in onJsonSuccess and returned with the result in onSuccess
    var jsonResponse : JSONObject? = null

    override fun onFailure(s: String?) {
        // A null message becomes an empty string.
        val failure = Failure(s.orEmpty())
        try {
            // A second resume throws, and the catch below turns that into a log entry.
            continuation.resumeWith(Result.success(failure))
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                e,
                true
            )
        }
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // Set before calling super.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(o: Any?) {
        val jsonResponse = this.jsonResponse
        val result = if (jsonResponse != null) ApiSuccess(o, jsonResponse) else Success(o)
        try {
            continuation.resumeWith(Result.success(result))
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                e,
                true
            )
        }
    }
}
