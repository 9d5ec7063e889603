/*
 * Delivers a network response into a producer channel: onJsonSuccess keeps the raw JSON, onSuccess
 * wraps the result as ApiSuccess or Success, and both the success and failure paths send one value
 * then close the channel.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope

import org.json.JSONObject

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

internal class CurrentDateCallback(
    enabled: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>
): RequestCallback<Any?>(enabled) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorMessage: String?) {

        // A null error message becomes an empty string in the Failure.
        val failure = Failure(errorMessage ?: "")

        scope.trySend(failure)
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(response: Any?) {
        val outcome: Outcome<ZendeDexItemsResponse> = (if (this.jsonResponse == null) {
            Success(response)
        } else ApiSuccess(response, this.jsonResponse!!)) as Outcome<ZendeDexItemsResponse>

        // Only ApiSuccess results of authenticated requests are cached, under the request string
        // given at construction.
        if (requiresAuthentication && outcome is ApiSuccess<*>) {
            api.cacheResponse(request, outcome)
        }

        // trySend does not suspend; closing afterwards releases the producer's awaitClose so the
        // flow completes.
        scope.trySend(outcome)
        scope.close()
    }
}
