/*
 * Bridges a request callback to a suspended coroutine: on success it resumes the continuation with
 * a HealthProgramsCategories outcome, keeping the raw JSON when it was seen.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

class HealthProgramsCategoriesContinuationCallback(
    runOnMainThread: Boolean,
    private val cont: Continuation<Outcome<HealthProgramsCategories>>
) : RequestCallback<HealthProgramsCategories>(runOnMainThread) {
    /**
     * Set by onJsonSuccess before it delegates, so onSuccess can choose ApiSuccess over plain
     * Success.
     */
    var jsonResponse: JSONObject? = null
    override fun onFailure(errorResponse: String?) {
        // Failures do not resume the continuation; the error text, empty when null, is thrown as a
        // JSONException instead.
        throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, log: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, log)
    }

    override fun onSuccess(response: HealthProgramsCategories?) {
        // With JSON captured this yields an ApiSuccess carrying it, otherwise a Success holding
        // only the parsed value, which may be null.
        val outcome: Outcome<HealthProgramsCategories> =
            jsonResponse?.let { json -> ApiSuccess(response, json) } ?: Success(response)
        cont.resumeWith(Result.success(outcome))

    }

}
