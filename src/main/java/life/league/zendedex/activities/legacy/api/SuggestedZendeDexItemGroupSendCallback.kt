package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

/**
 * Completes the producer channel with exactly one network outcome, success or failure.
 */
class SuggestedZendeDexItemGroupSendCallback(
    responseExpected: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<SuggestedActivityGroupResponse>>,
) : RequestCallback<Any?>(responseExpected) {
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure = Failure(errorResponse ?: "")
        // Send the failure and close the main scope
        scope.trySend(failure)
        scope.close()
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger,
    ) {
        // Save the last API JSON response
        jsonResponse = jsonObject

        // Parse the object as usual
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        // Keep the raw JSON with the response when there is one
        @Suppress("UNCHECKED_CAST")
        val successResponse = (if (jsonResponse != null) {
            ApiSuccess(response, jsonResponse!!)
        } else {
            Success(response)
        }) as Success<SuggestedActivityGroupResponse>
        // Cache the API response if it requires authentication
        if (requiresAuthentication && successResponse is ApiSuccess<*>) {
            // Cached before sending, so a request made after this result is seen can already hit
            // the cache.
            api.cacheResponse(request, successResponse)
        }

        // Send the response and close the main scope
        scope.trySend(successResponse)
        scope.close()
    }
}
