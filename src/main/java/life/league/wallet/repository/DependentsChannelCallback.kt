/*
 * Bridges a RequestCallback to a producer channel: each outcome, success or failure, is sent once
 * and the channel is then closed, which ends the producer's awaitClose. The raw JSON is stored
 * before delegating to the superclass, so that onSuccess can wrap the parsed value with it.
 */
package life.league.wallet.repository

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

internal class DependentsChannelCallback<T>(
    callbackOnMainThread: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<T?>>
) : RequestCallback<T>(callbackOnMainThread) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(s: String?) {
        // A null message becomes an empty error string.
        scope.trySend(Failure(s.orEmpty()))
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(t: T?) {
        // With stored JSON the result is an ApiSuccess; otherwise it is a plain Success, which is
        // never cached.
        val success = jsonResponse?.let {
            ApiSuccess(t, it)
        } ?: Success(t)

        // Only authenticated requests are cached, keyed by the request string.
        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }

        scope.trySend(success)
        scope.close()
    }
}
