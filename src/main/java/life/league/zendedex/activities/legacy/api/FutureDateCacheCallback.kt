/*
 * Adapts the request-callback interface to a suspended coroutine, so a cached JSON response can go
 * through the normal callback path and be awaited. onJsonSuccess stores the raw JSON before
 * delegating. A later onSuccess then resumes with an ApiSuccess that carries both the result and
 * that JSON. If no JSON was stored, it resumes with a plain Success.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class FutureDateCacheCallback(
    callbackOnUIThread: Boolean,
    private val cont: Continuation<Success<*>>
) : RequestCallback<Any?>(callbackOnUIThread) {

    var jsonResponse: JSONObject? = null

    override fun onSuccess(result: Any?) {
        cont.resume(
            jsonResponse?.let { ApiSuccess(result, it) } ?: Success(result)
        )
    }

    // A cached response that cannot be parsed is reported to the caller as an exception.
    override fun onFailure(errorResponse: String?) {
        throw JSONException(Failure(errorResponse ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }
}
