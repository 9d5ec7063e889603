/*
 * A generic counterpart of the challenge item continuation callback that works for any response
 * type T. It keeps the JSON given to onJsonSuccess before passing it to the base class, and it
 * resumes the continuation with ApiSuccess when that JSON exists, or with Success otherwise. A
 * failure never resumes the continuation: onFailure throws a JSONException that carries the
 * Failure's errorResponse.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class ChallengeItemsContinuationCallback<T> constructor(shouldRetry: Boolean, private val continuation: Continuation<Outcome<T>>) : RequestCallback<T>(shouldRetry) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(s: String?) {
        throw JSONException(Failure(s ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: T) {
        val success = if (this.jsonResponse != null) {
            ApiSuccess(response, this.jsonResponse!!)
        } else {
            Success(response)
        }

        continuation.resume(success)
    }
}
