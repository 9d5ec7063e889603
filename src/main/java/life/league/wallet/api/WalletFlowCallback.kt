/*
 * Adapts a request callback into a coroutine producer of wallets. Each request ends with one
 * outcome sent to the scope's channel, and then the channel is closed. JSON captured in
 * onJsonSuccess is paired with the parsed model. Authenticated results that have JSON are cached
 * by request string first.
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
import life.league.wallet.model.Wallet

import org.json.JSONObject

class WalletFlowCallback(
    socketEnabled: Boolean,
    private val requiresAuthentication: Boolean,
    private val thisSendAndReceiveCachedAndSocket: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<Wallet>>
) :
    RequestCallback(socketEnabled) {

    /**
     * This is set in onJsonSuccess and never reset. A non-null value means onSuccess emits an
     * ApiSuccess.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(error: String?) {
        // trySend does not suspend, so it fits this plain callback. close then ends the
        // collectors' stream.
        scope.trySend(Failure(error ?: """""")).isSuccess
        scope.close()
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // This is recorded before the super call so that onSuccess can use it.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(model: Any?) {
        val result = if (jsonResponse != null) ApiSuccess(model, jsonResponse!!) else Success(model)
        // Only results carrying JSON are cached, and only for authenticated requests.
        if (requiresAuthentication && result is ApiSuccess<*>) {
            thisSendAndReceiveCachedAndSocket.cacheResponse(request, result)
        }
        // The unchecked cast assumes the model is a Wallet.
        scope.trySend(result as Outcome<Wallet>)
        scope.close()
    }
}
