/*
 * Resumes a suspended caller with the outcome of a socket request. onFailure resumes with a
 * Failure. onSuccess resumes with ApiSuccess when onJsonSuccess captured the raw JSON, or with
 * Success otherwise. Both paths resume with a successful Result, so the caller checks the wrapper
 * type instead of catching an exception. If resuming throws, the error is logged with the
 * request's message_type rather than thrown back to whoever invoked the callback.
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

class SendDataContinuationCallback(
    requiresAuthentication: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject,
) : RequestCallback<Any?>(requiresAuthentication) {

    // Raw JSON of the response, set in onJsonSuccess and returned with the result in onSuccess
    var jsonResponse : JSONObject? = null

    override fun onFailure(s: String?) {
        // A null message becomes an empty string.
        val failure = Failure(s.orEmpty())
        try {
            // Resuming an already resumed continuation throws IllegalStateException. The catch
            // logs it with the request type from json.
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
        // Captured before delegating.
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
