/*
 * Resumes a waiting coroutine from socket callbacks: a failure resumes it with Failure carrying
 * the message, or an empty string when none is given. A success resumes it with ApiSuccess when
 * onJsonSuccess earlier recorded the raw response JSON, or with plain Success otherwise.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.CancellableContinuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject
import kotlin.coroutines.resume

class SetUserHealthActivityVerificationProgressCallback(
    cacheApiResponse: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject,
) : RequestCallback<Any?>(cacheApiResponse) {

    /**
     * Remains null if onJsonSuccess never ran. This makes onSuccess fall back to Success without
     * the JSON.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(message: String?) {
        val failure = Failure(message.orEmpty())
        // Resuming twice throws, so that exception is logged with the request's message_type
        // rather than propagated.
        try {
            continuation.resume(failure)
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                e,
                true,
            )
        }
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Assigned first so that the raw JSON is already set if super's processing leads to
        // onSuccess.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(data: Any?) {
        val jsonResponse = this.jsonResponse
        val success = if (jsonResponse != null) {
            ApiSuccess(data, jsonResponse)
        } else {
            Success(data)
        }
        // Same guard as onFailure: a failed resume is logged, not rethrown.
        try {
            continuation.resume(success)
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                e,
                true,
            )
        }
    }
}
