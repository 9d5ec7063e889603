/*
 * Parses a stored carousels JSON object and resumes a continuation with the result.
 * sendCachedAndSocketData uses it inside suspendCoroutine. onJsonSuccess records the raw object
 * before delegating to the base callback, so onSuccess can wrap it as an ApiSuccess. Without a
 * stored object, a plain Success is built and cast.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

@PublishedApi
internal class SuggestedCarouselsCachedJsonCallback(
    warnOnJsonError: Boolean, private val cont: Continuation<Success<HealthProgramsCarousels>>
) :
    RequestCallback<HealthProgramsCarousels>(warnOnJsonError) {
    var jsonResponse: JSONObject? = null

    /**
     * Throwing lets the exception escape suspendCoroutine into the caller's catch. That catch logs
     * it and uses no cached value.
     */
    override fun onFailure(errorMessage: String?) {
        throw JSONException(Failure(errorMessage.orEmpty()).errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: HealthProgramsCarousels?) {
        cont.resume((jsonResponse?.let { ApiSuccess(result, it) } ?: Success(result)) as Success<HealthProgramsCarousels>)
    }
}
