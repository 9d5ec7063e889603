/*
 * Bridges a request callback to a suspended coroutine. A parsed suggested activity group result
 * resumes the continuation as a success, and it keeps the raw JSON when that JSON passed through
 * onJsonSuccess. A failure throws instead of resuming.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class SuggestedZendeDexItemGroupJsonCallback(
    responseExpected: Boolean,
    private val continuation: Continuation<Success<SuggestedActivityGroupResponse>?>,
) : RequestCallback<Any?>(responseExpected) {
    /**
     * onJsonSuccess sets this before it hands off to the base parse, and onSuccess reads it to
     * choose ApiSuccess over plain Success.
     */
    var jsonResponse: JSONObject? = null

    /**
     * A failure never resumes the continuation. The JSONException carries the error text, or an
     * empty string when that text is null, out of this call.
     */
    override fun onFailure(errorResponse: String?) {
        throw JSONException(Failure(errorResponse ?: "").errorResponse)
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger,
    ) {
        // Save the last API JSON response
        jsonResponse = jsonObject

        // Parse the object as usual
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        // Keep the raw JSON with the response when there is one
        @Suppress("UNCHECKED_CAST")
        val successResponse = (if (jsonResponse != null) {
            ApiSuccess(response, jsonResponse!!)
        } else {
            Success(response)
        }) as Success<SuggestedActivityGroupResponse>
        // Send the success response to the API
        continuation.resume(successResponse)
    }
}
