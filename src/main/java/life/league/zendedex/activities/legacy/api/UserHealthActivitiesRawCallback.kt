/*
 * Bridges a request callback to a suspended coroutine: the raw JSON object is remembered before
 * the base class handles it, and onSuccess resumes the continuation with that JSON attached when
 * present. Failures throw instead of resuming.
 */
package life.league.zendedex.activities.legacy.api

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

class UserHealthActivitiesRawCallback(
    returnStatus: Boolean,
    private val continuation: Continuation<Any>
) : RequestCallback<Any?>(returnStatus) {

    /**
     * Set only in onJsonSuccess, and it decides whether onSuccess builds an ApiSuccess.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorMessage: String?) {
        val failure = Failure(errorMessage.orEmpty())
        // The continuation is not resumed on this path, so the error reaches the caller as a
        // thrown exception.
        throw JSONException(failure.errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(serverResponse: Any?) {
        val apiSuccess = jsonResponse?.let { ApiSuccess(serverResponse, it) }
        // Falls back to a plain Success when no JSON was recorded.
        continuation.resume(apiSuccess ?: Success(serverResponse))
    }
}
