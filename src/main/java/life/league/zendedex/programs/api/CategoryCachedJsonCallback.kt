/*
 * Turns a cached JSON object into a resumed continuation carrying parsed health program
 * categories. onJsonSuccess stores the raw object before handing it to the base callback, so
 * onSuccess can resume with an ApiSuccess holding both result and JSON. If no JSON was stored,
 * onSuccess resumes with a plain Success.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.Continuation
import life.league.zendedex.programs.models.HealthProgramsCategories
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

@PublishedApi
internal class CategoryCachedJsonCallback(
    warnOnJsonError: Boolean, private val cont: Continuation<Success<*>>,
) :
    RequestCallback<HealthProgramsCategories>(warnOnJsonError) {
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorMessage: String?) {
        // Failure throws instead of resuming, so the caller sees bad cached JSON as an exception.
        throw JSONException(Failure(errorMessage.orEmpty()).errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(result: HealthProgramsCategories?) {
        cont.resume(jsonResponse?.let { ApiSuccess(result, it) } ?: Success(result))
    }
}
