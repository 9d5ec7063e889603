/*
 * Bridges a request callback to a suspended coroutine. The JSON seen in onJsonSuccess is kept, so
 * onSuccess resumes with an ApiSuccess carrying it, or a plain Success when none arrived.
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

class PastDateCallback(flag: Boolean, private val cont: Continuation<Any?>) : RequestCallback<Any?>(flag) {

    /**
     * Set only by onJsonSuccess; null when onSuccess is reached without it.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // Throws instead of resuming, so the continuation is not resumed here and the exception
        // reaches the caller of onFailure.
        throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before calling super, so it is already set if the superclass goes on to call
        // onSuccess.
        this.jsonResponse = jsonObject;
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(type: Any?) {
        // A continuation may be resumed only once; a second onSuccess throws
        // IllegalStateException.
        cont.resume(jsonResponse?.let { ApiSuccess(type, it) } ?: Success(type))
    }
}
