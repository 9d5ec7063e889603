/*
 * Resumes a suspended coroutine from RequestCallback events. The raw JSONObject from onJsonSuccess
 * is kept, and onSuccess pairs it with the parsed response as ApiSuccess, or sends plain Success
 * when there is none. onFailure throws rather than resuming the continuation.
 */
package life.league.networking.socket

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

class ParseJsonRequestCallback(
    cacheResponses: Boolean,
    private val cont: Continuation<Any>,
) : RequestCallback<Any?>(cacheResponses) {

    /**
     * Null until onJsonSuccess runs; it decides which result type onSuccess builds.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // Throws without resuming cont, so the suspended caller is not resumed by this path.
        throw JSONException(Failure(errorResponse ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Assigned before calling super so that an onSuccess triggered from there builds
        // ApiSuccess.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        // The ?: fallback applies only when jsonResponse is null.
        val success = jsonResponse?.run { ApiSuccess(response, this@run) } ?: Success(response)
        cont.resume(success)
    }
}
