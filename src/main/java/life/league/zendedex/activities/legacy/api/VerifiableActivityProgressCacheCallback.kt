/*
 * Bridges a request callback to a continuation. A success resumes cont with either a Success or an
 * ApiSuccess, while a failure throws instead of resuming.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

import org.json.JSONException
import org.json.JSONObject

internal class VerifiableActivityProgressCacheCallback(
    isJson: Boolean,
    private val cont: Continuation<Success<VerifiableActivityProgressDetail>>
) : RequestCallback<Any?>(isJson) {

    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // The JSON is stored before super is called, so onSuccess can pair the response with it.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    /**
     * The thrown JSONException carries the error text, or an empty message when the error is null.
     * cont is never resumed on this path.
     */
    override fun onFailure(errorResponse: String?) {
        //We need this callback to throw (have a crash) so that we can go straight to the socket request
        //Only respect Success and ApiSuccess results
        throw JSONException(Failure(errorResponse ?: "").errorResponse)
    }

    /**
     * If JSON was captured, the result is an ApiSuccess that holds both the response and the JSON;
     * otherwise it is a plain Success. The cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(response: Any?) = cont.resume(
        (jsonResponse?.run { ApiSuccess(response, this) }
            ?: Success(response)) as Success<VerifiableActivityProgressDetail>
    )
}
