/*
 * Bridges a RequestCallback into a suspended coroutine. onJsonSuccess records the raw JSONObject,
 * and onSuccess resumes the continuation with ApiSuccess when a raw object was recorded, or with
 * plain Success when none was. Failures throw instead of resuming.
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

class CachedResponseRequestCallback(
    cacheResponses: Boolean,
    private val cont: Continuation<Any>,
) : RequestCallback<Any?>(cacheResponses) {

    /**
     * Stays null when onJsonSuccess was never reached; onSuccess then falls back to Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // cont is not resumed here; the exception propagates to whoever invoked onFailure.
        throw JSONException(Failure(errorResponse ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Set before delegating, so any onSuccess reached from super already sees the raw object.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        val success = if (jsonResponse != null) ApiSuccess(response, jsonResponse!!) else Success(
            response
        )
        cont.resume(success)
    }
}
