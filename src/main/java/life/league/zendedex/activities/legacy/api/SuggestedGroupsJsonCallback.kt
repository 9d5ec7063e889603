/*
 * Turns a suggested activity groups response into a Success and hands it to a suspended coroutine
 * through its continuation. The raw JSON seen in onJsonSuccess is kept, so onSuccess can return it
 * with the result as an ApiSuccess. Without that JSON, onSuccess returns a plain Success.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class SuggestedGroupsJsonCallback(
    executeOnMainThread: Boolean,
    private val cont: Continuation<Success<SuggestedActivityGroupsResponse>>
) : RequestCallback<Any?>(executeOnMainThread) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // Failure is reported by throwing a JSONException with the error text, empty if null,
        // instead of resuming the continuation.
        throw JSONException(Failure(errorResponse ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jso: JSONObject, log: Logger) {
        // Must be set before the super call so that onSuccess, if reached from there, builds an
        // ApiSuccess.
        jsonResponse = jso
        super.onJsonSuccess(jsonAdapter, jso, log)
    }

    override fun onSuccess(result: Any?) {
        val jsonResponse = this@SuggestedGroupsJsonCallback.jsonResponse

        val response = if (jsonResponse != null)
            ApiSuccess(result as SuggestedActivityGroupsResponse, jsonResponse)
        else
            Success(result as SuggestedActivityGroupsResponse)

        // A continuation resumes only once, so a second onSuccess call would throw
        // IllegalStateException.
        cont.resume(response)
    }
}
