/*
 * Delivers the outcome of an upcoming campaigns socket request into a producer channel and then
 * closes that channel. Raw JSON captured on the JSON success path is paired with the typed
 * response. Authenticated successes are cached through the API before they are sent.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class UpcomingCampaignsSocketCallback(
    callOnApp: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<CampaignsResponse>>
) : RequestCallback<CampaignsResponse>(callOnApp) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorDescription: String?) {
        // Sends the failure before closing, so the collector sees the error and then the end of
        // the stream.
        scope.trySend(Failure(errorResponse = errorDescription ?: ""))
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(typedResponse: CampaignsResponse?) {
        val response = if (jsonResponse != null) {
            ApiSuccess(typedResponse, jsonResponse!!)
        } else {
            Success(typedResponse)
        }
        // Only authenticated responses that carry JSON are cached, because a plain Success never
        // reaches cacheResponse.
        if (requiresAuthentication && response is ApiSuccess<*>) {
            api.cacheResponse(request, response)
        }
        // The cast only changes the static type, so that the value can be sent on the campaigns
        // channel.
        scope.trySend(response as Outcome<CampaignsResponse>)
        scope.close()
    }
}
