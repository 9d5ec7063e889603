/*
 * Receives the socket reply to the request that fetchChallengeItem sends, pushes one outcome into
 * that producer's channel and then closes it, which lets fetchChallengeItem return from
 * awaitClose. A successful reply that kept its raw JSON is also passed to api.cacheResponse when
 * the request needs authentication. It is keyed by the same request string that fetchChallengeItem
 * turned into a cache key, so a later fetch can send it first from memory or shared preferences.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.ZendeDexChallengeItemDetailResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class ChallengeItemSocketCallback constructor(
    shouldRetry: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<ZendeDexChallengeItemDetailResponse>>
) : RequestCallback<ZendeDexChallengeItemDetailResponse>(shouldRetry) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(s: String?) {
        val failure = Failure(s ?: "")

        if (requiresAuthentication) {
        }

        scope.trySend(failure)
        // Closing right after trySend ends the flow with this outcome as its last item, after any
        // cached item sent earlier.
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: ZendeDexChallengeItemDetailResponse) {
        val success = if (this.jsonResponse != null) {
            ApiSuccess(response, this.jsonResponse!!)
        } else {
            Success(response)
        }

        if (requiresAuthentication && success is ApiSuccess) {
            api.cacheResponse(request, success)
        }

        scope.trySend(success)
        scope.close()
    }
}
