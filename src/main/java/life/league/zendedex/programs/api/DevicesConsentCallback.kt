/*
 * Connects a request callback with no response body to a suspended coroutine. On failure it
 * resumes the coroutine with a Failure that holds the error text. On success it resumes with
 * ApiSuccess if raw JSON was captured, or with plain Success if not. onJsonSuccess stores that
 * JSON before it hands off to the base class, so it is already set if the base class goes on to
 * call onSuccess.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.resume
import life.league.networking.callback.Empty
import kotlinx.coroutines.CancellableContinuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class DevicesConsentCallback(
    isMainThread: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject
    ) : RequestCallback<Empty>(isMainThread) {
    /**
     * Null until onJsonSuccess runs; onSuccess uses it to choose between ApiSuccess and Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure = Failure(errorResponse.orEmpty())
        try {
            continuation.resume(failure)
        } catch (exception: Exception) {
            // Resuming an already resumed continuation throws; the error is logged with the
            // request's message_type rather than passed on.
            api.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}", exception, true)
        }
    }

    override fun onJsonSuccess(
        adapter: JsonAdapter,
        json: JSONObject,
        log: Logger
    ) {
        jsonResponse = json
        super.onJsonSuccess(adapter, json, log)
    }

    override fun onSuccess(bytes: Empty?) {
        val outcome = jsonResponse?.let {
            ApiSuccess(
                bytes,
                it
            )
        } ?: Success(bytes)
        try {
            continuation.resume(outcome)
        } catch (exception: Exception) {
            // Same guard as in onFailure, so a late or duplicate success only writes a log line.
            api.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}", exception, true)
        }
    }
}
