/*
 * Delivers a single socket response to a producer scope as an outcome, then closes the scope, so
 * each request yields at most one outcome from this callback. A null error message becomes an
 * empty Failure. A success carries the raw JSON object when onJsonSuccess recorded one. Only
 * authenticated requests with that JSON are passed to the API cache, keyed by the request string.
 * Closing the channel lets the producer's awaitClose finish.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class UserHealthActivitiesSocketCallback(
    returnStatus: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val outcomeProducerScope: ProducerScope<Outcome<ZendeDexItemsResponse>>,
) : RequestCallback<ZendeDexItemsResponse>(returnStatus) {

    /**
     * Set before the base class handles the JSON, so onSuccess can attach the raw object.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorMessage: String?) {
        val failure = Failure(errorMessage.orEmpty())
        if (requiresAuthentication) {
        }
        // The send happens before close, because anything sent after the channel is closed would
        // be refused.
        outcomeProducerScope.trySend(failure)
        outcomeProducerScope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(serverResponse: ZendeDexItemsResponse?) {
        val apiSuccess = jsonResponse?.let { ApiSuccess(serverResponse, it) }
        val finalResponse = apiSuccess ?: Success(serverResponse)
        // A plain Success, with no JSON recorded, is never cached, and neither is a response to an
        // unauthenticated request.
        if (requiresAuthentication && finalResponse is ApiSuccess) {
            api.cacheResponse(request, finalResponse)
        }
        // Both ApiSuccess and Success are treated here as the channel's outcome type.
        outcomeProducerScope.trySend(finalResponse as Outcome<ZendeDexItemsResponse>)
        outcomeProducerScope.close()
    }
}
