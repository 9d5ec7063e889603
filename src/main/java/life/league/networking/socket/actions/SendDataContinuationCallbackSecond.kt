/*
 * Turns the socket callback into a coroutine resumption. Failures resume with Failure(message).
 * Successes resume with ApiSuccess(value, rawJson) if onJsonSuccess ran first, otherwise with
 * Success(value). Neither path resumes with an exception, so callers branch on the returned
 * wrapper. Any exception thrown while resuming, such as a second resume, is caught and logged
 * under the "API" tag together with json's message_type.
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

class SendDataContinuationCallbackSecond(
    requiresAuthentication: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject,
) : RequestCallback<Any?>(requiresAuthentication) {

    // Raw JSON of the response, set in onJsonSuccess and returned with the result in onSuccess
    var jsonResponse : JSONObject? = null

    override fun onFailure(s: String?) {
        // orEmpty maps a null message to an empty string.
        val failure = Failure(s.orEmpty())
        try {
            // Wrapped in try so a failed resume is logged instead of escaping the callback.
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
        // Stored before delegating, so onSuccess sees it if the base handler calls it.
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
