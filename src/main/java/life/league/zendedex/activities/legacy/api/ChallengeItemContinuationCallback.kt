/*
 * Adapts a challenge item RequestCallback to a coroutine Continuation. onJsonSuccess stores the
 * raw JSON before passing it to the base class, and onSuccess resumes the continuation with
 * ApiSuccess when that JSON is present, or with plain Success otherwise. fetchChallengeItem runs
 * it inside suspendCoroutine to rebuild a cached result from JSON read out of encrypted shared
 * preferences.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.zendedex.activities.legacy.models.ZendeDexChallengeItemDetailResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class ChallengeItemContinuationCallback constructor(shouldRetry: Boolean, private val continuation: Continuation<Outcome<ZendeDexChallengeItemDetailResponse>>) : RequestCallback<ZendeDexChallengeItemDetailResponse>(shouldRetry) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(s: String?) {
        // No Failure outcome reaches the continuation; instead the JSONException carries the
        // Failure's errorResponse, which is built from an empty string when s is null.
        throw JSONException(Failure(s ?: "").errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: ZendeDexChallengeItemDetailResponse) {
        val success = if (this.jsonResponse != null) {
            ApiSuccess(response, this.jsonResponse!!)
        } else {
            Success(response)
        }

        continuation.resume(success)
    }
}
