/*
 * Receives the live socket reply for a carousels request and forwards it into the producer
 * channel. It closes the channel after one outcome, so the awaitClose in sendCachedAndSocketData
 * returns. It stores the raw JSON before delegating, so onSuccess can build an ApiSuccess.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

@PublishedApi
internal class SuggestedCarouselsSocketCallback(
    warnOnJsonError: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<HealthProgramsCarousels>>,
) :
    RequestCallback<HealthProgramsCarousels>(warnOnJsonError) {
    var jsonResponse: JSONObject? = null

    /**
     * A null message becomes an empty Failure, and closing ends the flow after the error.
     */
    override fun onFailure(errorMessage: String?) {
        scope.trySend(Failure(errorMessage.orEmpty()))
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: HealthProgramsCarousels?) {
        val outcome = (jsonResponse?.let {
            ApiSuccess(result, it)
        } ?: Success(result)) as Success<HealthProgramsCarousels>

        // Only authenticated replies that carry raw JSON are cached. They are cached under the
        // same request string that sendCachedAndSocketData passed to getCacheKey.
        if (requiresAuthentication && outcome is ApiSuccess<*>) {
            api.cacheResponse(request, outcome)
        }
        scope.trySend(outcome)
        scope.close()
    }
}
