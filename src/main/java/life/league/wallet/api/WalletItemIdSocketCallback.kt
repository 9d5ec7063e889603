/*
 * Delivers the outcome of one wallet item socket request as the only element of a producer scope,
 * closing the channel after either a failure or a success. Raw JSON captured in onJsonSuccess
 * upgrades the result to an ApiSuccess. The API caches it under the request string when
 * authentication is required.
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
import life.league.wallet.model.WalletItemIdResponse
import org.json.JSONObject

class WalletItemIdSocketCallback(
    logResponse: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<WalletItemIdResponse>>
) : RequestCallback<WalletItemIdResponse>(logResponse) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(data: String?) {
        val failure = Failure(data ?: "")
        scope.trySend(failure).isSuccess
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(data: WalletItemIdResponse) {
        val jsonResponse = this.jsonResponse
        // For example, with requiresAuthentication true and JSON captured, an ApiSuccess is sent
        // and cached; with no JSON, a plain Success is sent but not cached.
        val success: Success<WalletItemIdResponse> =
            if (jsonResponse != null) ApiSuccess(data, jsonResponse) else Success(data)
        // Only authenticated responses that carry raw JSON are cached
        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }
        scope.trySend(success).isSuccess
        // Closing right after the send makes this a one-shot stream; any later send would meet a
        // closed channel.
        scope.close()
    }
}
