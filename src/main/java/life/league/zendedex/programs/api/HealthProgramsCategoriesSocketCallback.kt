/*
 * Delivers one HealthProgramsCategories socket reply into a producer channel and then closes it.
 * Successes and failures both go through send, which caches authenticated ApiSuccess replies under
 * the request before emitting.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

class HealthProgramsCategoriesSocketCallback(
    runOnMainThread: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<HealthProgramsCategories>>

    ) : RequestCallback<HealthProgramsCategories>(runOnMainThread) {
    /**
     * Captured before delegating to super so onSuccess can wrap the raw JSON in ApiSuccess.
     */
    var jsonResponse: JSONObject? = null
    override fun onFailure(errorResponse: String?) {
        // A null error becomes an empty message; failures are never cached.
        Failure(errorResponse.orEmpty()).send(requiresAuthentication)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, log: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, log)
    }

    override fun onSuccess(response: HealthProgramsCategories?) {
        (jsonResponse?.let { json -> ApiSuccess(response, json) } ?: Success(response))
            .send(requiresAuthentication)

    }

    private fun Outcome<HealthProgramsCategories>.send(requiresAuthentication: Boolean) {
        if (requiresAuthentication && this is ApiSuccess) {
            // Only authenticated ApiSuccess replies are stored, keyed by the request string, so
            // unauthenticated or JSON-less results never reach the cache.
            api.cacheResponse(request, this)
        }
        // trySend does not suspend, so it can run from this callback; closing next ends the
        // producer after this single outcome.
        scope.trySend(this).isSuccess
        scope.close()
    }

}
