/*
 * Bridges a request callback to a suspended coroutine: onJsonSuccess records the raw JSON before
 * delegating, and onSuccess resumes the continuation with an ApiSuccess when that JSON was
 * recorded, otherwise a plain Success.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.json.JSONException
import org.json.JSONObject

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

internal class CurrentDateCachedCallback(
    enabled: Boolean,
    private val continuation: Continuation<Success<ZendeDexItemsResponse>?>
): RequestCallback<Any?>(enabled) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorMessage: String?) {
        val failure = Failure(errorMessage ?: "")
        // A failure is thrown as a JSONException carrying the Failure's message instead of
        // resuming the continuation.
        throw JSONException(failure.errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(response: Any?) {
        val outcome = (if (this.jsonResponse == null) {
            Success(response)
        } else {
            ApiSuccess(response, this.jsonResponse!!)
        }) as Success<ZendeDexItemsResponse>
        // A continuation may be resumed only once, so onSuccess must run at most once per
        // instance.
        continuation.resume(outcome)
    }
}
