/*
 * Feeds the result of one socket request into a producer scope. onFailure or onSuccess sends a
 * single Outcome and then closes the channel, so its collector sees one element and completes.
 * onJsonSuccess keeps the raw JSON so that onSuccess can build an ApiSuccess. That ApiSuccess is
 * cached under the request string only when authentication is required.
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
import life.league.wallet.model.PersonalStoreCreditRedeemed
import org.json.JSONObject

class RedeemPromoCodeSocketCallback(
    logResponse: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<PersonalStoreCreditRedeemed>>
) : RequestCallback<PersonalStoreCreditRedeemed>(logResponse) {

    /**
     * Null until onJsonSuccess runs; if it stays null, onSuccess falls back to a plain Success.
     */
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

    override fun onSuccess(data: PersonalStoreCreditRedeemed) {
        val jsonResponse = this.jsonResponse
        val success: Success<PersonalStoreCreditRedeemed> =
            if (jsonResponse != null) ApiSuccess(data, jsonResponse) else Success(data)
        // Only authenticated responses that carry raw JSON are cached
        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }
        // trySend never suspends; on a closed or cancelled channel the value is dropped.
        scope.trySend(success).isSuccess
        scope.close()
    }
}
