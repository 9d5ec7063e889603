/*
 * Delivers one suggested activity groups response into a producer channel and then closes the
 * channel. onJsonSuccess records the raw JSON before passing it to the base class. onSuccess pairs
 * the typed result with that JSON as an ApiSuccess, or returns a plain Success when no JSON was
 * recorded. Authenticated ApiSuccess responses are also written to the API cache under the
 * original request string.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class SuggestedGroupsChannelCallback(
    executeOnMainThread: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Outcome<SuggestedActivityGroupsResponse>>
) : RequestCallback<Any?>(executeOnMainThread) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null error becomes an empty message, and the channel is closed straight after, so a
        // failure ends the stream.
        scope.trySend(Failure(errorResponse ?: ""))
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jso: JSONObject, log: Logger) {
        // Stored before the super call so that onSuccess can see it if it runs from there.
        jsonResponse = jso
        super.onJsonSuccess(jsonAdapter, jso, log)
    }

    override fun onSuccess(result: Any?) {
        val jsonResponse = this@SuggestedGroupsChannelCallback.jsonResponse

        val response = if (jsonResponse != null)
            // The cast throws ClassCastException if the result is of another type.
            ApiSuccess(result as SuggestedActivityGroupsResponse, jsonResponse)
        else
            Success(result as SuggestedActivityGroupsResponse)

        // Only authenticated responses are cached
        if (requiresAuthentication && response is ApiSuccess<*>) {
            // A plain Success, which has no JSON, is never cached.
            api.cacheResponse(request, response)
        }

        scope.trySend(response)
        // Closing after the send makes this a single-value stream.
        scope.close()
    }
}
