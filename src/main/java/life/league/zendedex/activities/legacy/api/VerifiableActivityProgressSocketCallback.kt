/*
 * A socket callback for a verifiable-activity-progress request that sends one outcome into the
 * producer scope and then closes it, ending the flow. Successes from authenticated requests that
 * carry JSON are also cached under the request string.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope

import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

internal class VerifiableActivityProgressSocketCallback(
    isJson: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<VerifiableActivityProgressDetail>>,
) : RequestCallback<Any?>(isJson) {

    /**
     * Set by onJsonSuccess before super runs. It stays null when onJsonSuccess is not called, and
     * the result is then a plain Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onFailure(errorResponse: String?) {
        // A null error becomes an empty message. Closing after trySend lets the collector receive
        // the failure before the flow completes.
        val failureResult = Failure(errorResponse ?: "")
        scope.trySend(failureResult)
        scope.close()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(response: Any?) {
        val successMessage =
            jsonResponse?.run { ApiSuccess(response, this) }
                ?: Success(response)

        // Only authenticated responses wrapped as ApiSuccess are cached, keyed by the raw request
        // string.
        if (requiresAuthentication && successMessage is ApiSuccess) {
            api.cacheResponse(request, successMessage)
        }

        // trySend does not suspend, and close then completes the channel after this single value.
        scope.trySend(successMessage as Outcome<VerifiableActivityProgressDetail>)
        scope.close()
    }
}
