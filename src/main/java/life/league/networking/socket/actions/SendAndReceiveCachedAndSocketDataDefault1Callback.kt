/*
 * Adapts RequestCallback to a coroutine continuation, so that cached JSON can be turned into a
 * Success inside suspendCoroutine.
 */
package life.league.networking.socket.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class SendAndReceiveCachedAndSocketDataDefault1Callback(
    private val continuation: Continuation<Success<*>>
) : RequestCallback<Any?>(true) {
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before calling super so that onSuccess can wrap the result as ApiSuccess with its
        // JSON.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onFailure(s: String?) {
        // Throws rather than resuming, so the exception leaves the caller's suspendCoroutine
        // block.
        throw JSONException(Failure(s ?: "").errorResponse)
    }

    override fun onSuccess(o: Any?) {
        // Without stored JSON, the result falls back to a plain Success.
        val success = if (jsonResponse != null) {
            ApiSuccess(o, jsonResponse!!)
        } else {
            Success(o)
        }
        continuation.resume(success)
    }
}
