/*
 * Adapts a request callback to a suspended coroutine. The raw JSON is kept on the JSON success
 * path so that the success handler can resume with both the typed value and its JSON.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.Result
import kotlin.coroutines.Continuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class UpcomingCampaignsContinuationCallback(
    callOnApp: Boolean,
    private val continuation: Continuation<Success<*>>,
) : RequestCallback<Any?>(callOnApp) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorDescription: String?) {
        // Failures are thrown as a JSONException and never resume the continuation. A null
        // description becomes an empty message.
        throw JSONException(Failure(errorResponse = errorDescription ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(typedResponse: Any?) {
        // With stored JSON it resumes with an ApiSuccess that carries both values, otherwise with
        // a plain Success.
        if (jsonResponse != null) {
            continuation.resumeWith(
                Result.success(ApiSuccess(typedResponse, jsonResponse!!))
            )
        } else {
            continuation.resumeWith(Result.success(Success(typedResponse)))
        }
    }
}
