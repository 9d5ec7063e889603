/*
 * Turns a parsed health program details response into an Outcome and resumes a plain Continuation
 * with it. sendCachedAndSocketData drives it inside suspendCoroutine to rebuild a response read
 * from the cache.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.Continuation
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class HealthProgramDetailsContinuationCallback(
    isMainThread: Boolean,
    private val continuation: Continuation<Any?>
) : RequestCallback<HealthProgramDetailsResponse>(isMainThread) {
    /**
     * Set by onJsonSuccess before it delegates, so onSuccess can attach the raw JSON.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure = Failure(errorResponse.orEmpty())
        // The failure is thrown, not resumed, so whoever calls onFailure gets the exception. In
        // sendCachedAndSocketData a throw inside that call is caught and the cached value is
        // dropped.
        throw JSONException(failure.errorResponse)
    }

    override fun onJsonSuccess(
        adapter: JsonAdapter,
        json: JSONObject,
        log: Logger
    ) {
        jsonResponse = json
        super.onJsonSuccess(adapter, json, log)
    }

    override fun onSuccess(bytes: HealthProgramDetailsResponse?) {
        // A JSON object, if captured, is kept beside the parsed body as ApiSuccess; with none,
        // plain Success.
        val outcome = jsonResponse?.let {
            ApiSuccess(
                bytes,
                it
            )
        } ?: Success(bytes)
        continuation.resume(outcome)
    }
}
