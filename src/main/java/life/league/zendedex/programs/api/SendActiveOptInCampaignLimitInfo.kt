/*
 * Sends one opt-in campaign limit info request over the socket and forwards each callback result
 * into a producer channel. A separate helper turns an exception into an emitted Failure. The
 * callback never closes the channel, so the producer stays suspended until the collector cancels
 * or closes it.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfoResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger

import org.json.JSONObject

internal suspend fun sendActiveOptInCampaignLimitInfo(
    scope: ProducerScope<Outcome<ActiveOptInCampaignLimitInfoResponse>>,
    api: API,
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    api.sendAndReceiveData(
        json = json,
        responseMessageType = responseMessageType,
        requiresAuthentication = requiresAuthentication,
        object : RequestCallback<ActiveOptInCampaignLimitInfoResponse?>(true) {
            // Set before super runs so that onSuccess can return ApiSuccess with the raw JSON, and
            // when it stays null the result falls back to a plain Success.
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(result: ActiveOptInCampaignLimitInfoResponse?) {
                val res = (jsonResponse?.let { ApiSuccess(result, it) } ?: Success(result))
                        as Outcome<ActiveOptInCampaignLimitInfoResponse>
                scope.trySend(res)
            }

            override fun onFailure(errorMessage: String?) {
                // A null error message is sent as an empty string, and the channel stays open
                // after a failure.
                scope.trySend(Failure(errorMessage ?: ""))
            }
        })
    // Suspends until the channel is closed or the collector cancels, then cancels the producer
    // scope.
    scope.awaitClose { scope.cancel() }
}

internal suspend inline fun FlowCollector<Outcome<ActiveOptInCampaignLimitInfoResponse>>.emitActiveOptInCampaignLimitInfoFailure(
    messageType: String,
    e: Exception
) {
    // For example, messageType "limits" with exception message "timeout" gives "Failed limits:
    // timeout", and the exception itself is kept on the Failure.
    Failure<ActiveOptInCampaignLimitInfoResponse>("Failed $messageType: ${e.message}", exception = e).let {
        emit(it)
    }
}
