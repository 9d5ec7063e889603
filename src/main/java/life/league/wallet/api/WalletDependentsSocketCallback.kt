/*
 * Turns the callback of one socket request for dependent cards into a single Outcome on a producer
 * scope, then closes that scope's channel so the collector completes. The raw JSON seen in
 * onJsonSuccess is kept so that onSuccess can wrap the data as an ApiSuccess. When the request
 * requires authentication, that ApiSuccess is cached through the API under the request string.
 */
package life.league.wallet.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import life.league.wallet.model.DependentCardsResponse
import org.json.JSONObject

class WalletDependentsSocketCallback(
    logResponse: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<DependentCardsResponse>>
) : RequestCallback<DependentCardsResponse>(logResponse) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(data: String?) {
        // A null payload still produces a Failure rather than skipping the send.
        val failure = Failure(data ?: "")
        scope.trySend(failure).isSuccess
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before calling super, so it is in place if the parent then reaches onSuccess.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(data: DependentCardsResponse) {
        val jsonResponse = this.jsonResponse
        val success: Success<DependentCardsResponse> =
            if (jsonResponse != null) ApiSuccess(data, jsonResponse) else Success(data)
        // Only authenticated responses that carry raw JSON are cached
        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }
        scope.trySend(success).isSuccess
        scope.close()
    }
}
