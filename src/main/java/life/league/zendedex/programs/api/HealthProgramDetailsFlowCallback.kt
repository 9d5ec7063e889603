/*
 * Delivers a network result for a health program details request into a producer scope and then
 * closes it. Each path sends exactly one Outcome: a Failure with the error text, or a success
 * built from the parsed body. Successful authenticated results that kept their JSON are also
 * handed to the API cache under the request string.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class HealthProgramDetailsFlowCallback(
    isMainThread: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<HealthProgramDetailsResponse>>
) : RequestCallback<HealthProgramDetailsResponse>(isMainThread) {
    /**
     * Filled by onJsonSuccess so that onSuccess can wrap the body together with its raw JSON.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure = Failure(errorResponse.orEmpty())
        // trySend does not suspend, and the close that follows ends the flow after this one item,
        // which lets awaitClose in the producer return.
        scope.trySend(failure)
        scope.close()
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
        val outcome = jsonResponse?.let {
            ApiSuccess(
                bytes,
                it
            )
        } ?: Success(bytes)

        // Only ApiSuccess results of authenticated requests are cached; a plain Success with no
        // JSON is sent but not stored.
        if (requiresAuthentication && outcome is ApiSuccess) {
            api.cacheResponse(request, outcome)
        }
        // The outcome is built from a HealthProgramDetailsResponse body, so the cast matches the
        // channel's type.
        @Suppress("UNCHECKED_CAST")
        scope.trySend(outcome as Outcome<HealthProgramDetailsResponse>)
        scope.close()
    }
}
