/*
 * Bridges a request callback into a producer scope so a callback-based request can back a flow:
 * onFailure or onSuccess wraps the outcome, sends it, then closes the channel, so the collector
 * sees one value.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

class FlowRequestCallback(
    requiresAuthentication: Boolean,
    private val scope: ProducerScope<Any?>,
): RequestCallback<Any?>(requiresAuthentication) {

    // Raw JSON of the response, set in onJsonSuccess and sent with the result in onSuccess
    var jsonResponse : JSONObject? = null

    /**
     * A null message becomes an empty string. trySend does not suspend, and its result is not
     * checked.
     */
    override fun onFailure(s: String?) {
        val failure = Failure(s.orEmpty())
        scope.trySend(failure)
        scope.close()
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // Stored before delegating, so onSuccess can attach it if the base handler calls
        // onSuccess.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(o: Any?) {
        val jsonResponse = this.jsonResponse
        val result = if (jsonResponse != null) ApiSuccess(o, jsonResponse) else Success(o)
        scope.trySend(result)
        scope.close()
    }
}
